/*
 * Shows the moderators list screen, whose data ModeratorsVM loads. The fragment links
 * ModeratorItem events to a ModeratorItemObserver built with this fragment. On resume, it hides
 * the player background when the visibility flag is true.
 */
package com.gallaria.ui.fragment.moderators

import android.os.Bundle
import android.view.View
import app.binding.AbstractModeratorsBinding
import app.ui.fragment.BaseFragment
import app.ui.moderators.ModeratorItemObserver
import app.ui.moderators.item.ModeratorItem
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import kotlin.reflect.KClass

class ModeratorsFragment : BaseFragment<AbstractModeratorsBinding, ModeratorsVM>() {

    override val layoutId: Int = R.layout.fragment_moderators

    override val viewModelClass: KClass<ModeratorsVM> = ModeratorsVM::class

    private companion object {
        val defaultId: Int = 0
    }

    override fun onResume() {
        super.onResume()
        val visible = resources.getBoolean(R.bool.bool_bg_music_player_visibility)
        if (visible) (activity as MainActivity).setPlayerBackgroundVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Pairs the ModeratorItem event type with an observer that holds this fragment, and this
        // registration runs each time a view is created.
        observeEvent(
            ModeratorItem::class, ModeratorItemObserver(
                this
            )
        )

    }

}
