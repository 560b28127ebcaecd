/*
 * Holds the schedule screen's state: day labels, the bound list of schedule rows and the selected
 * tab index. loadContent shows the loading state first and then hands the schedule request to
 * ProgramObserver. matchesDay is the rule for picking out entries whose day equals the tomorrow
 * label.
 */
package com.gallaria.ui.fragment.program

import androidx.lifecycle.MutableLiveData
import ui.recycler.LayoutProvider
import app.loading.click.LoadingState
import app.ui.program.ProgramObserver
import com.gallaria.api.response.schedule.ScheduleResponse
import com.gallaria.ui.viewmodel.BaseVM
import androidx.databinding.ObservableArrayList

class ProgramVM : BaseVM() {
    var todayLabel = MutableLiveData<String>()
    var tomorrowLabel = MutableLiveData<String>()
    @JvmField
    var scheduleItems = ObservableArrayList<LayoutProvider>()

    /**
     * Starts at ProgramFragment.initialIndex, so the first tab is selected before any observer
     * runs.
     */
    var selectedPosition = MutableLiveData<Int>().apply { value = ProgramFragment.initialIndex }

    var playerEnabled = true

    override fun isPlayerEnabled(): Boolean = playerEnabled

    /**
     * The loading state is posted before the request is subscribed. If radioApi is null,
     * the !! throws.
     */
    override fun loadContent() {
        statusLiveData.value = LoadingState
        subscribeSingle(
                gallaRiaApiService.gallaRiaApi.radioApi!!.getSchedule("YOUR_RADIO_ID"),
                ProgramObserver(this)
        )
    }

    companion object {
        /**
         * A null day is compared as an empty string and case is ignored, so a day of "MONDAY"
         * matches a label of "monday".
         */
        fun matchesDay(vm: ProgramVM, item: ScheduleResponse) = (item.day ?: "").equals(vm.tomorrowLabel.value.toString(), ignoreCase = true)
    }
}
