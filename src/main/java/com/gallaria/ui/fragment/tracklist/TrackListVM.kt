package com.gallaria.ui.fragment.tracklist

import app.cache.ArrayListIdentityMapper
import app.cache.DayKeywordFilter
import app.cache.TrackIdentityMapper
import app.cache.TrackListHeaderMapper
import app.loading.click.LoadingState
import app.tracklist.TrackListObserver
import ui.recycler.LayoutProvider
import com.gallaria.ui.viewmodel.BaseVM
import d.k.h_2
import g.a.t.e.b.m_2
import g.a.t.e.c.d_2
import g.a.t.e.c.f_2

class TrackListVM : BaseVM() {
	override val isPlayerEnabled: Boolean
		get() = backEnabled
	var backEnabled = true
	
	var trackItems = h_2<LayoutProvider>()
	var todayText = ""
	var yesterdayText = ""

	override fun onPlayerUnavailable() {
		statusLiveData.k(LoadingState)

		// Keeps today's and yesterday's tracks as list items and adds the list's headings.
		val api = gallaRiaApiService.apiProvider.provideApi()!!
		val tracks = d_2(api.getTrackList("YOUR_RADIO_ID"), ArrayListIdentityMapper)
			.h(DayKeywordFilter(todayText, yesterdayText))
		val items = m_2(tracks, TrackIdentityMapper).k()

		subscribeSingle(
			f_2(items, TrackListHeaderMapper(yesterdayText)),
			TrackListObserver(this)
		)
	}
}
