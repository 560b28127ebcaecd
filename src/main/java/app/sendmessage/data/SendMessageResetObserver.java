package app.sendmessage.data;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * Whatever the response body holds, this empties messageText and sets photoPath to null.
 */
public final class SendMessageResetObserver implements Consumer<ResponseBody> {
    public final RadioMessageSender sender;

    @Override
    public final void accept(ResponseBody response) {
        final RadioMessageSender repo = this.sender;
        repo.messageText.postValue("");
        repo.photoPath.postValue(null);
    }

    public SendMessageResetObserver(RadioMessageSender sender) {
        this.sender = sender;
    }
}
