/*
 * Loads the home screen content: commercials and banners are fetched from radioApi, each filtered
 * item by item on its date, and the two resulting lists are zipped by HomeContentCombiner and
 * delivered to HomescreenObserver.
 */
package com.gallaria.ui.fragment.homescreen

import app.cache.BannerDateFilter
import app.cache.CommercialDateFilter
import app.cache.ListIdentityMapper
import app.cache.ListPassthroughMapper
import app.loading.click.EmptyState
import app.ui.fragment.home.HomeContentCombiner
import app.ui.fragment.home.HomescreenObserver
import com.gallaria.api.response.banner.BannerResponse
import com.gallaria.ui.viewmodel.BaseVM
import io.reactivex.Single

class HomescreenVM : BaseVM() {

    @JvmField
    var banners = ArrayList<BannerResponse>()
    var enabled = true

    override fun isPlayerEnabled() = enabled

    /**
     * Sets EmptyState before subscribing; radioApi!! throws if radioApi is null.
     */
    override fun loadContent() {
        statusLiveData.value = EmptyState
        // flatMapIterable splits the fetched list into single items so the filter can drop each
        // one by date, and toList gathers the survivors back into a Single.
        val commercials = gallaRiaApiService.gallaRiaApi.radioApi!!.getCommercials("YOUR_RADIO_ID")
            .toObservable()
            .flatMapIterable(ListPassthroughMapper.INSTANCE)
            .filter(CommercialDateFilter.INSTANCE)
            .toList()

        val banners = gallaRiaApiService.gallaRiaApi.radioApi!!.getBanners("YOUR_RADIO_ID")
            .toObservable()
            .flatMapIterable(ListIdentityMapper.INSTANCE)
            .filter(BannerDateFilter.INSTANCE)
            .toList()

        // Load both lists and combine them once both have arrived
        subscribeSingle(Single.zip(commercials, banners, HomeContentCombiner(this)),
            HomescreenObserver(this))
    }
}
