package app.common.image;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Observes the upstream single on the main thread and subscribes to it on the io scheduler. */
public final class SingleIoToMainTransformer implements SingleTransformer {
    public static final SingleIoToMainTransformer INSTANCE = new SingleIoToMainTransformer();

    @Override
    public final SingleSource apply(Single upstream) {
        // The result is delivered on the main thread, so it may touch views.
        Single observeOn = upstream.observeOn(AndroidSchedulers.mainThread());
        // Subscription, and thus the upstream work, runs on the io scheduler.
        Single subscribeOn = observeOn.subscribeOn(Schedulers.io());
        return subscribeOn;
    }
}
