package app.event;

import androidx.lifecycle.Observer;

/**
 * Forwards a value to the wrapped observer only while the event is still pending.
 */
public final class OnceObserver implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public OnceObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent event = owner;
        Observer observer = this.observer;
        // compareAndSet lets only one delivery consume each pending flag, even when observers run
        // on different threads.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
