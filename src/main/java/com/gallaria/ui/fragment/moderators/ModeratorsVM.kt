/*
 * Loads the radio team list. loadContent first marks statusLiveData as LoadingState, then
 * subscribes ModeratorsObserver to the getTeam request. teamData keeps list rows as LayoutProvider
 * items.
 */
package com.gallaria.ui.fragment.moderators

import app.loading.click.LoadingState
import ui.recycler.LayoutProvider
import app.ui.moderators.ModeratorsObserver
import com.gallaria.ui.viewmodel.BaseVM
import androidx.databinding.ObservableArrayList

class ModeratorsVM : BaseVM() {
    @JvmField
    var teamData: ObservableArrayList<LayoutProvider> = ObservableArrayList()

    var playerEnabled: Boolean = true
    override fun isPlayerEnabled(): Boolean {
        return playerEnabled
    }

    override fun loadContent()
    {
        // This is set before subscribing, so observers see loading before any result arrives.
        statusLiveData.value = LoadingState
        // If radioApi is null, the !! throws before any request is made.
        subscribeSingle(gallaRiaApiService.gallaRiaApi.radioApi!!.getTeam("YOUR_RADIO_ID"),
            ModeratorsObserver(this))
    }
}
