/*
 * Shows the interviews screen backed by an InterviewsVM. On resume it hides the player background
 * when the bool resource is true. Once the view exists it registers InterviewItemObserver for
 * InterviewItem events, handing it this fragment; no other setup happens in onViewCreated.
 */
package com.gallaria.ui.fragment.interviews

import android.os.Bundle
import android.view.View
import app.binding.FragmentInterviewsBinding
import app.ui.fragment.BaseFragment
import app.ui.interviews.InterviewItemObserver
import app.ui.interviews.item.InterviewItem
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R

class InterviewsFragment : BaseFragment<FragmentInterviewsBinding, InterviewsVM>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val layoutId: Int = R.layout.fragment_interviews
    override val viewModelClass = InterviewsVM::class

    /**
     * Hides the player background on resume when the bool resource is true. The cast requires a
     * MainActivity host.
     */
    override fun onResume() {
        super.onResume()
        if (resources.getBoolean(R.bool.bool_bg_music_player_visibility)) {
            (activity as MainActivity).setPlayerBackgroundVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvent(InterviewItem::class, InterviewItemObserver(this))
    }
}
