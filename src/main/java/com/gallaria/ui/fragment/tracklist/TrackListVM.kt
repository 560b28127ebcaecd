/*
 * Fetches the track list for one radio id and publishes it through TrackListObserver after setting
 * the loading state. The filter and the yesterday heading read todayText and yesterdayText, so
 * these must be set before loadContent runs; until then they are empty strings.
 */
package com.gallaria.ui.fragment.tracklist

import app.cache.ArrayListIdentityMapper
import app.cache.DayKeywordFilter
import app.cache.TrackIdentityMapper
import app.cache.TrackListHeaderMapper
import app.loading.click.LoadingState
import app.tracklist.TrackListObserver
import ui.recycler.LayoutProvider
import com.gallaria.ui.viewmodel.BaseVM
import androidx.databinding.ObservableArrayList

class TrackListVM : BaseVM() {
	override fun isPlayerEnabled() = playerEnabled
	var playerEnabled = true
	
	@JvmField
	var trackItems = ObservableArrayList<LayoutProvider>()
	var todayText = ""
	var yesterdayText = ""

	override fun loadContent() {
		statusLiveData.value = LoadingState

		// Keeps today's and yesterday's tracks as list items and adds the list's headings.
		val api = gallaRiaApiService.gallaRiaApi.radioApi!!
		val tracks = api.getTrackList("YOUR_RADIO_ID").flattenAsObservable(ArrayListIdentityMapper.INSTANCE)
			.filter(DayKeywordFilter(todayText, yesterdayText))
		val items = tracks.map(TrackIdentityMapper.INSTANCE).toList()

		subscribeSingle(
			items.map(TrackListHeaderMapper(yesterdayText)),
			TrackListObserver(this)
		)
	}
}
