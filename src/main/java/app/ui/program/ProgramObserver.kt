package app.ui.program

import app.loading.click.EmptyState
import app.loading.click.ErrorState
import com.gallaria.api.response.schedule.ScheduleResponse
import com.gallaria.ui.fragment.program.ProgramVM
import io.reactivex.observers.DisposableSingleObserver
import java.util.Calendar

class ProgramObserver(private val viewModel: ProgramVM) : DisposableSingleObserver<ArrayList<ScheduleResponse>>() {

    /**
     * The loading view shows the error text in place of the list.
     */
    override fun onError(throwable: Throwable) {
        viewModel.statusLiveData.value = ErrorState(throwable)
    }

    /**
     * Lists today's shows, then tomorrow's, each day in the order received. A show runs for its
     * time ("HH:mm - HH:mm", an end not after the start meaning midnight); a time with a start
     * alone ("HH:mm") runs until the next show of its day starts, the day's last one until
     * midnight. Today's running show gets its progress and becomes the selected position.
     */
    override fun onSuccess(t: ArrayList<ScheduleResponse>) {
        with(viewModel) {
            val today = t.filter { (it.day ?: "").equals(todayLabel.value.toString(), ignoreCase = true) }
            val tomorrow = t.filter { ProgramVM.matchesDay(this, it) }
            val calendar = Calendar.getInstance()
            val now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            var running = -1
            listOf(today, tomorrow).forEachIndexed { day, shows ->
                shows.forEachIndexed { index, show ->
                    val range = (show.time ?: "").split("-").map { it.trim() }
                    val next = range.getOrNull(1) ?: shows.getOrNull(index + 1)?.time?.substringBefore("-")?.trim() ?: "24:00"
                    show.currentProgramTime = "${range[0]} - $next"
                    val start = minutes(range[0])
                    val end = minutes(next)?.let { if (start != null && it <= start) 24 * 60 else it }
                    show.runningNow = day == 0 && start != null && end != null && now >= start && now < end
                    if (show.runningNow) {
                        show.progress = (now - start!!) * 100 / (end!! - start)
                        running = index
                    }
                }
            }
            scheduleItems.clear()
            scheduleItems.addAll(today + tomorrow)
            statusLiveData.value = EmptyState
            if (running != -1) {
                selectedPosition.value = running
            }
        }
    }

    /**
     * Minutes after midnight of an "HH:mm" time, or null when it is not one.
     */
    private fun minutes(time: String?): Int? {
        val parts = time?.trim()?.split(":") ?: return null
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minutes = parts.getOrNull(1)?.take(2)?.toIntOrNull() ?: return null
        return hours * 60 + minutes
    }
}
