/*
 * Turns the values currently held in a RadioMessageSender into one send-message API call. apply()
 * first validates the e-mail, then derives a media type from which of message text, photo path and
 * audio bytes are present, and fills only the request fields that type needs. It returns the
 * Single from RadioApi.sendMessage, and input errors surface as a thrown SendMessageIputError
 * before any request is built.
 */
package app.sendmessage.data;

import android.util.Base64;
import android.util.Patterns;

import com.gallaria.api.request.message.RadioMessageRequest;
import com.gallaria.ui.fragment.sendmessage.SendMessageIputError;

import api.service.RadioApi;
import app.cache.GallaRiaApiHolder;

import app.common.adapters.BindingAdapters;

import cz.anywhere.radiospin.R;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class SendMessageRequestFunction implements Function<String, Single<ResponseBody>> {
    public final RadioMessageSender repository;
    public final byte[] audioBytes;

    @Override
    public final Single<ResponseBody> apply(String it) throws FileNotFoundException {
        final RadioMessageSender repo = this.repository;
        byte[] audioBytes = this.audioBytes;
        // The String passed to apply is not used further; every value comes from the repository's
        // LiveData.
        String input = (String) it;
        // A missing or empty e-mail skips validation, so a message can be sent without one; a
        // non-empty value must match EMAIL_ADDRESS, so "abc" throws error_email_validation.
        if (BindingAdapters.isNotEmpty(repo.userEmail.getValue())) {
            Pattern pattern = Patterns.EMAIL_ADDRESS;
            String value = repo.userEmail.getValue();
            if (value == null) {
                value = "";
            }
            if (!pattern.matcher(value).matches()) {
                throw new SendMessageIputError(R.string.error_email_validation);
            }
        }

        String radioId = "00000000-0000-0000-0000-000000000000";
        // Null name, e-mail and phone become empty strings, so the request always carries all
        // three contact fields.
        String userName = repo.userName.getValue();
        if (userName == null) {
            userName = "";
        }
        String userEmail = repo.userEmail.getValue();
        if (userEmail == null) {
            userEmail = "";
        }
        String userPhone = repo.userPhone.getValue();
        if (userPhone == null) {
            userPhone = "";
        }
        String insertedBy = "Android";
        // With messageText non-empty, a non-empty photoPath gives TEXT_WITH_PHOTO, else audio gives
        // TEXT_WITH_RECORD, else TEXT. With messageText empty, the same tests give PHOTO, RECORD or
        // UNDEFINED. A non-empty photoPath wins over audio, so audio is dropped when both exist.
        int ordinal = (BindingAdapters.isNotEmpty(repo.messageText.getValue()) ? BindingAdapters.isNotEmpty(repo.photoPath.getValue()) ? RadioMessageSender.MessageMediaType.TEXT_WITH_PHOTO : audioBytes != null ? RadioMessageSender.MessageMediaType.TEXT_WITH_RECORD : RadioMessageSender.MessageMediaType.TEXT : BindingAdapters.isNotEmpty(repo.photoPath.getValue()) ? RadioMessageSender.MessageMediaType.PHOTO : audioBytes != null ? RadioMessageSender.MessageMediaType.RECORD : RadioMessageSender.MessageMediaType.UNDEFINED).ordinal();
        List images = null;
        String messageText = null;
        String audioData = null;
        String mimeType = null;
        // The switch compares raw ordinals, so the branch taken depends on MessageMediaType's
        // declaration order: 0 sends text only, 1 audio only, 2 one image only, 3 text with audio,
        // 4 text with one image, and 5 aborts; any field a branch leaves untouched stays null in
        // the request.
        if (ordinal == 0) {
            messageText = repo.messageText.getValue();
        } else if (ordinal == 1) {
            // Base64.DEFAULT breaks the output into lines.
            audioData = Base64.encodeToString(audioBytes, Base64.DEFAULT);
            mimeType = "audio/mp4";
        } else if (ordinal == 2) {
            // buildMessageImage is called only when a photo path is set, and its result is wrapped
            // in a one-element list.
            images = Collections.singletonList(repo.buildMessageImage());
        } else if (ordinal == 3) {
            messageText = repo.messageText.getValue();
            audioData = Base64.encodeToString(audioBytes, Base64.DEFAULT);
            mimeType = "audio/mp4";
        } else if (ordinal == 4) {
            messageText = repo.messageText.getValue();
            images = Collections.singletonList(repo.buildMessageImage());
        } else if (ordinal == 5) {
            throw new SendMessageIputError(R.string.error_missing_message_media_type);
        }
        GallaRiaApiHolder apiService = repo.gallaRiaApiService;
        // insertedBy fills two constructor slots, and radioId is passed as the last argument.
        RadioMessageRequest radioMessageRequest = new RadioMessageRequest(userName, userEmail, userPhone, messageText, insertedBy, null, null, insertedBy, images, mimeType, audioData, null, radioId);
        // A null API holder fails here with NullPointerException rather than later inside the
        // call.
        Objects.requireNonNull(apiService);
        RadioApi radioApi = apiService.gallaRiaApi.getRadioApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json-patch+json");
        map.put("Accept", "application/json");
        // This function does not subscribe to the Single; the caller decides when the request runs
        // and handles its errors.
        return radioApi.sendMessage(map, radioMessageRequest);
    }

    public SendMessageRequestFunction(RadioMessageSender repository, byte[] audioBytes) {
        this.repository = repository;
        this.audioBytes = audioBytes;
    }
}
