/*
 * Screen for a picked image before a message is sent. When the view is created it hides the host
 * toolbar's navigation icon. It then registers observers for the idle and initial send-message
 * states and for dialog messages. The logo is turned off for this screen.
 */
package com.gallaria.ui.fragment.selectedimg

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.binding.BaseSelectedImgBinding
import app.ui.fragment.BaseFragment
import app.sendmessage.SelectedImgNavObserver
import app.sendmessage.SelectedImgPopObserver
import app.sendmessage.SelectedImgResultObserver
import app.sendmessage.SendMessageInitialState
import app.sendmessage.state.SendMessageIdleState
import app.ui.message.DialogMessage
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R

class SelectedImgFragment : BaseFragment<BaseSelectedImgBinding, SelectedImgVM>() {
    override val viewModelClass = SelectedImgVM::class
    override val layoutId = R.layout.fragment_selected_img

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        // This assumes the host is MainActivity and its binding is a MainActivityBinding; the
        // cast throws otherwise. The icon is only set invisible and stays attached to the toolbar.
        val navIcon: Drawable? = (activity as MainActivity).binding.toolbar.navigationIcon
        if (navIcon != null) {
            // The second argument false means the drawable is hidden without restarting any
            // animation it may have.
            navIcon.setVisible(false, false)
        }
        observeEvent(SendMessageIdleState::class, SelectedImgNavObserver(this))
        observeEvent(SendMessageInitialState::class, SelectedImgPopObserver(this))
        // Only the result observer is given the root view in addition to the fragment.
        observeEvent(DialogMessage::class, SelectedImgResultObserver(this, view))
    }

    companion object {
        const val initialIndex = 0
    }

    /**
     * Overrides the base fragment's logo flag with false for this screen.
     */
    override fun shouldShowLogo(): Boolean {
        return false
    }
}
