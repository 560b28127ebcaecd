/*
 * Shows a track's details in a dialog by copying the title, time and description from the
 * navigation arguments into TrackVM's LiveData once the view exists.
 */
package com.gallaria.ui.fragment.tracklist.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import app.binding.TrackDetailBindingBase
import app.ui.fragment.BaseDialogFragment
import app.track.args.TrackFragmentArgs
import cz.anywhere.radiospin.R

class TrackFragment : BaseDialogFragment<TrackDetailBindingBase, TrackVM>() {

    override val layoutId: Int = R.layout.fragment_track
    override val viewModelClass = TrackVM::class
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.title.value = args.trackTitle
        viewModel.time.value = args.trackTime
        viewModel.description.value = args.trackDescription
    }
    /**
     * Resolved lazily on first access in onViewCreated, and throws IllegalStateException when the
     * fragment has no arguments.
     */
    private val args: TrackFragmentArgs by NavArgsLazy(TrackFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
}
