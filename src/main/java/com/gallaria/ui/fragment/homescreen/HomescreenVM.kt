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

    var banners = ArrayList<BannerResponse>()
    var enabled = true

    override fun isPlayerEnabled() = enabled

    /**
     * EmptyState is set before either request starts.
     */
    override fun onPlayerUnavailable() {
        statusLiveData.k(EmptyState)
        // The !! throws NullPointerException if the inner API is null. Commercials and banners are
        // each flattened, filtered by date, then collected back into a list.
        val commercials = gallaRiaApiService.gallaRiaApi.gallaRiaApi!!.getRadioCommercial("YOUR_RADIO_ID")
            .toObservable()
            .flatMapIterable(ListPassthroughMapper)
            .filter(CommercialDateFilter)
            .toList()

        val banners = gallaRiaApiService.gallaRiaApi.gallaRiaApi!!.getBanner("YOUR_RADIO_ID")
            .toObservable()
            .flatMapIterable(ListIdentityMapper)
            .filter(BannerDateFilter)
            .toList()

        // Load both lists and combine them once both have arrived
        subscribeSingle(Single.zip(commercials, banners, HomeContentCombiner(this)),
            HomescreenObserver(this))
    }
}
