package com.gallaria.ui.fragment.interviews

import ui.recycler.LayoutProvider
import app.loading.click.LoadingState
import app.ui.interviews.InterviewsObserver
import com.gallaria.ui.viewmodel.BaseVM
import d.k.h_2

class InterviewsVM : BaseVM() {

    var results = h_2<LayoutProvider>()
    var enabled = true

    override fun isPlayerEnabled() = enabled

    override fun onPlayerUnavailable() {
        // LoadingState is set first, and InterviewsObserver then receives the result or the error.
        statusLiveData.k(LoadingState)
        subscribeSingle(gallaRiaApiService.gallaRiaApi.gallaRiaApi!!
            .getInterviews("YOUR_RADIO_ID"),
            InterviewsObserver(this))
    }
}
