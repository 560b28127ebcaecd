package com.gallaria.ui.fragment.moderators

import app.loading.click.LoadingState
import ui.recycler.LayoutProvider
import app.ui.moderators.ModeratorsObserver
import com.gallaria.ui.viewmodel.BaseVM
import d.k.h_2

class ModeratorsVM : BaseVM() {
    var stationsData: h_2<LayoutProvider> = h_2()

    var swipeEnabled: Boolean = true
    override fun isPlayerEnabled(): Boolean {
        return swipeEnabled
    }

    override fun onPlayerUnavailable()
    {
        // LoadingState is posted before the request so the screen shows loading until
        // ModeratorsObserver handles the result.
        statusLiveData.k(LoadingState)
        // If getApi() returns null, the !! throws before any request is made.
        subscribeSingle(gallaRiaApiService.gallaRiaApi.getApi()!!.getTeam("YOUR_RADIO_ID"),
            ModeratorsObserver(this))
    }
}
