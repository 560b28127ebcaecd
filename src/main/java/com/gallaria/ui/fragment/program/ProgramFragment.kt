/*
 * Shows the broadcast schedule for today and tomorrow. When the view is created it writes
 * formatted date labels for the current day and the next into the view model. It then registers
 * one observer for program detail events and one for the selected tab index. On resume a resource
 * flag decides whether the host's player background is hidden.
 */
package com.gallaria.ui.fragment.program

import android.os.Bundle
import android.view.View
import app.binding.BaseProgramBinding
import app.ui.fragment.BaseFragment
import app.ui.program.ProgramIndexObserver
import app.ui.program.ProgramItemObserver
import app.programdetail.state.ProgramDetailState
import app.util.android.ext.formatDate
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import java.util.Calendar

class ProgramFragment : BaseFragment<BaseProgramBinding, ProgramVM>() {
    override val viewModelClass = ProgramVM::class
    override val layoutId = R.layout.fragment_program

    override fun onResume() {
        super.onResume()
        val visible: Boolean = resources.getBoolean(R.bool.bool_bg_music_player_visibility)

        if (visible) {
            (activity as MainActivity).setPlayerBackgroundVisible(false)
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        viewModel.todayLabel.value = context?.formatDate(Calendar.getInstance())
        // Calendar.add on DATE rolls the month and year over, so on 31 December the tomorrow label
        // is 1 January; with no context both labels are set to null.
        viewModel.tomorrowLabel.value = context?.formatDate(Calendar.getInstance().apply { add(Calendar.DATE, 1) })

        observeEvent(ProgramDetailState::class, ProgramItemObserver(this))
        viewModel.selectedPosition.observe(viewLifecycleOwner, ProgramIndexObserver(this))
    }

    companion object {
        /**
         * Seeds ProgramVM.selectedPosition, so the first tab, index 0, is selected when the screen
         * opens.
         */
        const val initialIndex = 0
    }
}
