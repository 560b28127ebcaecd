package app.sendmessage.data;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * Whatever the response body holds, this resets messageText to an empty string and photoPath to null.
 */
public final class SendMessageResetObserver implements Consumer<ResponseBody> {
    public final RadioMessageSender fragment;

    @Override
    public final void accept(ResponseBody response) {
        final RadioMessageSender repo = this.fragment;
        ResponseBody body = response;
        repo.messageText.postValue("");
        repo.photoPath.postValue(null);
    }

    public SendMessageResetObserver(RadioMessageSender fragment) {
        this.fragment = fragment;
    }
}
