package app.sendmessage.data;

import android.util.Base64;
import android.util.Patterns;

import com.gallaria.api.request.message.RadioMessageRequest;
import com.gallaria.ui.fragment.sendmessage.SendMessageIputError;

import api.service.RadioApi;
import app.cache.GallaRiaApiHolder;

import common.util.BindingAdapters;

import cz.anywhere.radiospin.R;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Builds a RadioMessageRequest from the values held by RadioMessageSender and returns the result
 * of the RadioApi sendMessage call. The input string itself is not used.
 */
public final class SendMessageRequestFunction implements g.a.s.d_2 {
    public final RadioMessageSender repository;
    public final byte[] audioBytes;

    @Override
    public final Object apply(Object it) throws FileNotFoundException {
        final RadioMessageSender repo = this.repository;
        byte[] audioBytes = this.audioBytes;
        String input = (String) it;
        j.n.b.f_2.e(repo, "this$0");
        j.n.b.f_2.e(input, "it");
        // Email is optional. Only a non-empty address must match Patterns.EMAIL_ADDRESS; a
        // mismatch throws SendMessageIputError before any request is built.
        if (BindingAdapters.isNotEmpty(repo.userEmail.d())) {
            Pattern pattern = Patterns.EMAIL_ADDRESS;
            String value = repo.userEmail.d();
            if (value == null) {
                value = "";
            }
            if (!pattern.matcher(value).matches()) {
                throw new SendMessageIputError(R.string.error_email_validation);
            }
        }

        String radioId = "00000000-0000-0000-0000-000000000000";
        j.n.b.f_2.e(radioId, "radioId");
        String userName = repo.userName.d();
        // Null name, email and phone are sent as empty strings.
        if (userName == null) {
            userName = "";
        }
        j.n.b.f_2.e(userName, "userName");
        String userEmail = repo.userEmail.d();
        if (userEmail == null) {
            userEmail = "";
        }
        j.n.b.f_2.e(userEmail, "email");
        String userPhone = repo.userPhone.d();
        if (userPhone == null) {
            userPhone = "";
        }
        j.n.b.f_2.e(userPhone, "phone");
        String description = "Android";
        j.n.b.f_2.e(description, "insertedBy");
        j.n.b.f_2.e(description, "updatedBy");
        // With imagePath non-empty, a non-empty message gives TEXT_WITH_PHOTO, else audio gives
        // TEXT_WITH_RECORD, else TEXT. With imagePath empty, the same tests give PHOTO, RECORD or
        // UNDEFINED. A non-empty message wins over audio, so audio is dropped when both exist.
        int ordinal = (BindingAdapters.isNotEmpty(repo.imagePath.d()) ? BindingAdapters.isNotEmpty(repo.message.d()) ? RadioMessageSender.MessageMediaType.TEXT_WITH_PHOTO : audioBytes != null ? RadioMessageSender.MessageMediaType.TEXT_WITH_RECORD : RadioMessageSender.MessageMediaType.TEXT : BindingAdapters.isNotEmpty(repo.message.d()) ? RadioMessageSender.MessageMediaType.PHOTO : audioBytes != null ? RadioMessageSender.MessageMediaType.RECORD : RadioMessageSender.MessageMediaType.UNDEFINED).ordinal();
        List images = null;
        String messageText = null;
        String audioData = null;
        String mimeType = null;
        // These branches match on ordinal(), so they depend on the declaration order of
        // MessageMediaType. Each branch fills only its own fields; the rest go into the request as
        // null.
        if (ordinal == 0) {
            messageText = repo.imagePath.d();
        } else if (ordinal == 1) {
            // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
            audioData = Base64.encodeToString(audioBytes, 0);
            mimeType = "audio/mp4";
        } else if (ordinal == 2) {
            images = g.a.v.a.M(repo.buildMessageImage());
            j.n.b.f_2.e(images, "images");
        } else if (ordinal == 3) {
            messageText = repo.imagePath.d();
            audioData = Base64.encodeToString(audioBytes, 0);
            mimeType = "audio/mp4";
        } else if (ordinal == 4) {
            messageText = repo.imagePath.d();
            images = g.a.v.a.M(repo.buildMessageImage());
            j.n.b.f_2.e(images, "images");
        } else if (ordinal == 5) {
            throw new SendMessageIputError(R.string.error_missing_message_media_type);
        }
        GallaRiaApiHolder apiService = repo.gallaRiaApiService;
        RadioMessageRequest radioMessageRequest = new RadioMessageRequest(userName, userEmail, userPhone, messageText, description, null, null, description, images, mimeType, audioData, null, radioId);
        // Throws NullPointerException when the api holder was never set.
        Objects.requireNonNull(apiService);
        j.n.b.f_2.e(radioMessageRequest, "radioMessage");
        RadioApi radioApi = apiService.gallaRiaApi.getRadioApi();
        j.n.b.f_2.c(radioApi);
        j.c_2[] headers = {new j.c_2<>("Content-Type", "application/json-patch+json"),
                new j.c_2<>("Accept", "application/json")};
        j.n.b.f_2.e(headers, "pairs");
        HashMap map = new HashMap<>(g.a.v.a.O(2));
        j.n.b.f_2.e(map, "$this$putAll");
        j.n.b.f_2.e(headers, "pairs");
        // The bound 2 is the length of headers, so adding a header means changing both.
        for (int i = 0; i < 2; i++) {
            j.c_2 header = headers[i];
            map.put(header.f, header.g);
        }
        return radioApi.sendMessage(map, radioMessageRequest);
    }

    public SendMessageRequestFunction(RadioMessageSender repository, byte[] audioBytes) {
        this.repository = repository;
        this.audioBytes = audioBytes;
    }
}
