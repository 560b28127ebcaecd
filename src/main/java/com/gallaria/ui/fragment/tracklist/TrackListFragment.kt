/*
 * Shows the track list and, on resume, hides the main activity's background player when
 * bool_bg_music_player_visibility is true. In onViewCreated it gives the view model formatted
 * labels for today and yesterday, which the view model uses to filter and head the list, and
 * routes TrackItem events to TrackNavObserver.
 */
package com.gallaria.ui.fragment.tracklist

import android.os.Bundle
import android.view.View
import app.binding.TrackListBindingBase
import app.tracklist.TrackNavObserver
import app.tracklist.item.TrackItem
import app.ui.fragment.BaseFragment
import app.util.android.ext.formatDate
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import java.util.Calendar

class TrackListFragment : BaseFragment<TrackListBindingBase, TrackListVM>() {

    override val layoutId = R.layout.fragment_track_list
    override val viewModelClass = TrackListVM::class

    override fun onResume() {
        super.onResume()
        if (resources.getBoolean(R.bool.bool_bg_music_player_visibility)) {
            (activity as MainActivity).setPlayerBackgroundVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When context is null both labels stay empty strings.
        viewModel.todayText = (context?.let { it.formatDate(Calendar.getInstance()) } ?: "")
        viewModel.yesterdayText = (context?.let {
            // Subtracting one from DATE rolls the month and year back when needed.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1); }
            it.formatDate(yesterday)
        } ?: "")
        observeEvent(TrackItem::class, TrackNavObserver(this))
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
