package app.common.image;

import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

/** Reports one tick to the timer and stops its task once the limit has been reached. */
public final class TickRunnable implements Runnable {
    public final PollingTimer timer;

    public TickRunnable(PollingTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        PollingTimer timer = this.timer;
        // The tick reports the elapsed value before this period is added, so the first tick
        // reports 0.
        timer.onTick(timer.elapsed);
        long elapsed = timer.elapsed + timer.getPeriod();
        timer.elapsed = elapsed;
        long duration = timer.duration;
        // With period 1000 and duration 3000, ticks report 0, 1000 and 2000, then the timer
        // completes. A value of 0 or less never completes here.
        if (duration > 0L && elapsed >= duration) {
            timer.onComplete();
            Future future;
            synchronized (timer) {
                future = timer.task;
            }
            Intrinsics.checkNotNull(future);
            // The task must already be set, or the null check throws. Passing false lets the
            // running tick finish without an interrupt.
            future.cancel(false);
            // Resets running and elapsed, so a later start() counts again from zero.
            timer.stop();
        }
    }
}
