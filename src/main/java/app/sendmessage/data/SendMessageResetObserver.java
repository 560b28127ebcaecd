package app.sendmessage.data;

/**
 * Whatever the response body holds, this resets imagePath to an empty string and message to null.
 */
public final class SendMessageResetObserver implements g.a.s.c_2 {
    public final RadioMessageSender fragment;

    @Override
    public final void a(Object response) {
        final RadioMessageSender repo = this.fragment;
        k.l0 body = (k.l0) response;
        j.n.b.f_2.e(repo, "this$0");
        repo.imagePath.l("");
        repo.message.l(null);
    }

    public SendMessageResetObserver(RadioMessageSender fragment) {
        this.fragment = fragment;
    }
}
