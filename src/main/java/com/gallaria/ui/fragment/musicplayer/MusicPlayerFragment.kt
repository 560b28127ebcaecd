package com.gallaria.ui.fragment.musicplayer

import app.binding.AbstractMusicPlayerBinding
import app.ui.fragment.BaseFragment
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import kotlin.reflect.KClass

class MusicPlayerFragment : BaseFragment<AbstractMusicPlayerBinding, MusicPlayerVM>() {

    override val layoutId: Int = R.layout.fragment_music_player

    override val viewModelClass: KClass<MusicPlayerVM> =
        MusicPlayerVM::class

    override fun onResume() {
        super.onResume()
        val visible = resources.getBoolean(R.bool.bool_bg_music_player_visibility)
        // The player screen shows the player background when the flag is set; other screens hide it.
        if (visible) (activity as MainActivity).setPlayerBackgroundVisible(true)
    }

    /**
     * The logo is hidden on the player screen.
     */
    override fun shouldShowLogo(): Boolean = false
}
