/*
 * Holds the message sender for the picked image screen, which must be assigned before first use,
 * plus a player flag.
 */
package com.gallaria.ui.fragment.selectedimg

import app.sendmessage.data.RadioMessageSender
import com.gallaria.ui.viewmodel.BaseVM

class SelectedImgVM : BaseVM() {
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var messageManager: RadioMessageSender

    var playerEnabled = true

    override fun isPlayerEnabled(): Boolean = playerEnabled
}
