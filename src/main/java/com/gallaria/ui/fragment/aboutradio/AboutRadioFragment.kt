/*
 * Hosts the about-radio screen: BaseFragment inflates fragment_about_radio with an AboutRadioVM,
 * resuming hides the player background when the shared bool resource allows it, and view creation
 * wires the map icon to OpenMapListener.
 */
package com.gallaria.ui.fragment.aboutradio

import android.os.Bundle
import android.view.View
import app.binding.AboutRadioBindingBase
import app.ui.fragment.BaseFragment
import ui.fragments.aboutradio.OpenMapListener
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R

class AboutRadioFragment : BaseFragment<AboutRadioBindingBase, AboutRadioVM>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val layoutId: Int = R.layout.fragment_about_radio
    override val viewModelClass = AboutRadioVM::class

    override fun onResume() {
        super.onResume()
        // Casts the host to MainActivity, so any other host activity throws here.
        if (resources.getBoolean(R.bool.bool_bg_music_player_visibility)) {
            (activity as MainActivity).setPlayerBackgroundVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mapIcon.setOnClickListener(OpenMapListener(this))
    }
}
