/*
 * Backs the interviews screen, exposing results as a bindable list of LayoutProvider rows and
 * fetching interviews that InterviewsObserver handles.
 */
package com.gallaria.ui.fragment.interviews

import ui.recycler.LayoutProvider
import app.loading.click.LoadingState
import app.ui.interviews.InterviewsObserver
import com.gallaria.ui.viewmodel.BaseVM
import androidx.databinding.ObservableArrayList

class InterviewsVM : BaseVM() {

    @JvmField
    var results = ObservableArrayList<LayoutProvider>()
    var enabled = true

    override fun isPlayerEnabled() = enabled

    /**
     * Marks the status as loading before subscribing; radioApi!! throws if radioApi is null.
     */
    override fun loadContent() {
        statusLiveData.value = LoadingState
        subscribeSingle(gallaRiaApiService.gallaRiaApi.radioApi!!
            .getInterviews("YOUR_RADIO_ID"),
            InterviewsObserver(this))
    }
}
