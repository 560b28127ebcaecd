/*
 * Fetches the radio's news. loadContent sets statusLiveData to LoadingState, then hands the
 * getNews request to NewsObserver through subscribeSingle. articlesData keeps list rows as
 * LayoutProvider items.
 */
package com.gallaria.ui.fragment.news

import app.loading.click.LoadingState
import ui.recycler.LayoutProvider
import app.ui.news.NewsObserver
import com.gallaria.ui.viewmodel.BaseVM
import androidx.databinding.ObservableArrayList

class NewsVM : BaseVM() {
    @JvmField
    var articlesData: ObservableArrayList<LayoutProvider> = ObservableArrayList()

    var playerEnabled: Boolean = true
    override fun isPlayerEnabled(): Boolean {
        return playerEnabled
    }

    override fun loadContent()
    {
        // This is posted before the request is subscribed, so the loading state shows before any
        // result.
        statusLiveData.value = LoadingState
        // If radioApi is null, the !! throws before any request is made.
        subscribeSingle(gallaRiaApiService.gallaRiaApi.radioApi!!.getNews("YOUR_RADIO_ID"),
            NewsObserver(this))
    }
}
