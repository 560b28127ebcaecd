package app.common.image;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Observes the upstream on the main thread and subscribes to it on the io scheduler. */
public final class ObservableIoToMainTransformer implements ObservableTransformer {

    public static final ObservableIoToMainTransformer INSTANCE = new ObservableIoToMainTransformer();

    @Override
    public final ObservableSource apply(Observable upstream) {
        // Emissions reach subscribers on the main thread, so they may touch views.
        Observable observeOn = upstream.observeOn(AndroidSchedulers.mainThread());
        // Subscription, and thus the upstream work, runs on the io scheduler wherever this call
        // sits in the chain.
        Observable subscribeOn = observeOn.subscribeOn(Schedulers.io());
        return subscribeOn;
    }
}
