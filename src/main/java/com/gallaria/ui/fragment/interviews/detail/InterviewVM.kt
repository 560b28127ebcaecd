/*
 * Holds the interview screen's image URL, title and HTML content as LiveData for observers, and
 * reports the player as enabled through swipeEnabled.
 */
package com.gallaria.ui.fragment.interviews.detail

import com.gallaria.ui.viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData

class InterviewVM : BaseVM() {

    @JvmField
    var imageUrl = MutableLiveData<String>()
    @JvmField
    var titleText = MutableLiveData<String>()
    @JvmField
    var htmlContent = MutableLiveData<String>()

    var swipeEnabled: Boolean = true
    override fun isPlayerEnabled(): Boolean {
        return swipeEnabled
    }

}
