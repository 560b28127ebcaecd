/*
 * Shows one interview's detail screen. The image, title and HTML description come in as navigation
 * arguments and are copied into InterviewVM's LiveData once the view exists. On each resume,
 * MainActivity's player background is hidden if the visibility flag resource is true.
 */
package com.gallaria.ui.fragment.interviews.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.binding.FragmentInterviewDetailBinding
import app.ui.fragment.BaseFragment
import app.ui.interviews.args.InterviewFragmentArgs
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import kotlin.reflect.KClass

class InterviewFragment : BaseFragment<FragmentInterviewDetailBinding, InterviewVM>() {

    override val layoutId: Int = R.layout.fragment_interview

    override val viewModelClass: KClass<InterviewVM> =
        InterviewVM::class

    override fun onResume() {
        super.onResume()
        val visible = resources.getBoolean(R.bool.bool_bg_music_player_visibility)
        if (visible) (activity as MainActivity).setPlayerBackgroundVisible(false)
    }

    /**
     * navArgs is a lazy delegate, so the arguments bundle is first read in onViewCreated, not when
     * the fragment is built.
     */
    val args: InterviewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so a rebuilt view gets the same argument values pushed
        // into the LiveData again.
        viewModel.imageUrl.value = args.interviewImg
        viewModel.titleText.value = args.interviewTitle
        viewModel.htmlContent.value = args.interviewDescription
    }
}
