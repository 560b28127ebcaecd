/*
 * Holds the three texts the program detail dialog binds to, plus a flag that decides whether the
 * player is enabled while the dialog is open.
 */
package com.gallaria.ui.fragment.program.detail

import androidx.lifecycle.MutableLiveData
import com.gallaria.ui.viewmodel.BaseVM

class ProgramDetailVM : BaseVM() {
    @JvmField
    var titleData = MutableLiveData<String>()
    @JvmField
    var subtitleData = MutableLiveData<String>()
    @JvmField
    var descriptionData = MutableLiveData<String>()

    var playerEnabled = true

    /**
     * Player availability follows playerEnabled, which starts as true.
     */
    override fun isPlayerEnabled(): Boolean = playerEnabled
}
