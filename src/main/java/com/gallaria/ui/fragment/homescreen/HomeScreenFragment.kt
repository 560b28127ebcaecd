/*
 * Builds the home screen by inflating one of two menu layouts into a ViewStub, chosen by
 * FlavorConfig.isRadioOneEnabled, and then attaching click listeners to the buttons of that
 * variant. Buttons are read from menuBinding or radioOneBinding, which nothing in this class
 * assigns, so the wiring depends on them being set by the time inflation returns. Home items
 * arrive through observeEvent, and titleView is selected on creation and again on every resume.
 */
package com.gallaria.ui.fragment.homescreen

import android.os.Bundle
import android.view.View
import app.common.util.config.FlavorConfig
import app.binding.BaseHomeScreenBinding
import app.binding.BaseHomeScreenLayoutBinding
import app.binding.HomescreenBindingBase
import app.ui.fragment.BaseFragment
import app.ui.fragment.home.HomeScreenInflateListener
import app.ui.fragment.home.HomeScreenStateObserver
import app.ui.fragment.home.OpenAboutRadioListener
import app.ui.fragment.home.OpenActionListener
import app.ui.fragment.home.OpenInterviewsListener
import app.ui.fragment.home.OpenModeratorsListener
import app.ui.fragment.home.OpenProgramListener
import app.ui.fragment.home.OpenSendMessageListener
import app.ui.fragment.home.OpenTracklistListener
import app.ui.home.HomeItem
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import kotlin.reflect.KClass

class HomeScreenFragment : BaseFragment<HomescreenBindingBase, HomescreenVM>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val layoutId: Int = R.layout.fragment_homescreen
    /**
     * Null until set from outside this class; every lookup below uses safe calls, so a null
     * binding leaves its buttons without listeners and raises no error.
     */
    var menuBinding: BaseHomeScreenBinding? = null
    var radioOneBinding: BaseHomeScreenLayoutBinding? = null
    override val viewModelClass: KClass<HomescreenVM> = HomescreenVM::class

    override fun onResume() {
        super.onResume()
        // Shows the player background, whereas the About radio and Interviews screens hide it
        // under the same bool resource. The cast requires a MainActivity host.
        if (resources.getBoolean(R.bool.bool_bg_music_player_visibility)) {
            (activity as MainActivity).setPlayerBackgroundVisible(true)
        }
        // Repeated from onViewCreated so the title is selected on every resume, not only on first
        // creation.
        binding.titleView.isSelected = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When viewStub is null the let block is skipped and no menu layout is inflated.
        val viewStub = binding.contentLayout.viewStub

        // The Radio One flavour inflates its own menu layout
        viewStub?.let {
            it.layoutResource = if (FlavorConfig.isRadioOneEnabled())
                R.layout.layout_homescreen_menu_radio_one
            else
                R.layout.layout_homescreen_menu
            // The listener is registered before inflate() so it runs during that call, ahead of
            // the button lookups below.
            it.setOnInflateListener(HomeScreenInflateListener(this))
            it.inflate()
        }

        val buttonProgram = if (FlavorConfig.isRadioOneEnabled())
            radioOneBinding?.buttonProgram
        else
            menuBinding?.buttonProgram
        buttonProgram?.setOnClickListener(OpenProgramListener(this))

        val buttonContacts = if (FlavorConfig.isRadioOneEnabled())
            radioOneBinding?.buttonContacts
        else
            menuBinding?.buttonContacts
        buttonContacts?.setOnClickListener(OpenAboutRadioListener(this))

        val buttonUploadMessage = if (FlavorConfig.isRadioOneEnabled())
            radioOneBinding?.buttonUploadMessage
        else
            menuBinding?.buttonUploadMessage
        buttonUploadMessage?.setOnClickListener(OpenSendMessageListener(this))

        // Each flavour has two extra buttons of its own: interviews and track list for Radio One,
        // news and team otherwise.
        if (FlavorConfig.isRadioOneEnabled()) {
            radioOneBinding?.buttonInterviews?.setOnClickListener(OpenInterviewsListener(this))
            radioOneBinding?.buttonTrackList?.setOnClickListener(OpenTracklistListener(this))
        } else {
            menuBinding?.buttonNews?.setOnClickListener(OpenActionListener(this))
            menuBinding?.buttonTeam?.setOnClickListener(OpenModeratorsListener(this))
        }

        observeEvent(HomeItem::class, HomeScreenStateObserver(this))
        binding.titleView.isSelected = true
    }
}
