package app.common.image

import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

abstract class PollingTimer(
    val period: Long,
    @JvmField
    var duration: Long
) {
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var task: Future<*>? = null
    @JvmField
    var elapsed = 0L
    /**
     * Volatile so that a change made on one thread is seen by other threads.
     */
    @Volatile
    @JvmField
    var running = false

    fun stop() {
        if (running) {
            // Passing false lets a tick that is already running finish instead of interrupting it.
            task!!.cancel(false)
            running = false
        }
        // Runs even when the timer is not running, so stop always leaves elapsed at zero.
        elapsed = 0L
    }

    // Schedules the tick task with a fixed delay of `period` milliseconds
    // The lock keeps a first tick that completes at once from reading the task before it is set.
    @Synchronized
    fun start() {
        // Repeated calls never schedule a second task.
        if (running) return
        running = true
        // With a fixed delay, the period is counted from the end of one tick to the start of the
        // next.
        task = executor.scheduleWithFixedDelay(TickRunnable(this), 0, period, TimeUnit.MILLISECONDS)
    }

    abstract fun onTick(tick: Long)

    abstract fun onComplete()
}
