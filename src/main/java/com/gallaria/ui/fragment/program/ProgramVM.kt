package com.gallaria.ui.fragment.program

import androidx.lifecycle.MutableLiveData
import ui.recycler.LayoutProvider
import app.loading.click.LoadingState
import app.ui.program.ProgramObserver
import com.gallaria.api.response.schedule.ScheduleResponse
import com.gallaria.ui.viewmodel.BaseVM
import d.k.h_2

class ProgramVM : BaseVM() {
    var todayLabel = MutableLiveData<String>()
    var tomorrowLabel = MutableLiveData<String>()
    var messageEvents = h_2<LayoutProvider>()

    /**
     * Seeding with initialIndex gives selectedPosition a value before anything observes it, so a
     * new observer receives 0 at once.
     */
    var selectedPosition = MutableLiveData<Int>().apply { k(ProgramFragment.initialIndex) }

    var visible = true

    override fun isPlayerEnabled(): Boolean = visible

    /**
     * The loading state is posted before the request is subscribed. If provideApi() returns null,
     * the !! throws.
     */
    override fun onPlayerUnavailable() {
        statusLiveData.k(LoadingState)
        subscribeSingle(
                apiRepository.apiProvider.provideApi()!!.schedule("YOUR_RADIO_ID"),
                ProgramObserver(this)
        )
    }

    companion object {
        /**
         * A null day becomes an empty string. The comparison ignores case, so "monday" matches
         * "Monday".
         */
        fun matchesDay(vm: ProgramVM, item: ScheduleResponse) = (item.day ?: "").equals(vm.tomorrowLabel.d().toString(), ignoreCase = true)
    }
}
