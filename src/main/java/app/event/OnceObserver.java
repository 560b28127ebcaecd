package app.event;

import d.q.q;

/**
 * Forwards a value to the wrapped observer only while the event is still pending.
 */
public final class OnceObserver implements q {
    public final SingleLiveEvent owner;
    public final q observer;

    public OnceObserver(SingleLiveEvent owner, q observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void d(Object t) {
        SingleLiveEvent event = owner;
        q observer = this.observer;
        // compareAndSet lets only one delivery consume each pending flag, even when observers run
        // on different threads.
        if (event.pending.compareAndSet(true, false)) {
            observer.d(t);
        }
    }
}
