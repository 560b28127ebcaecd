/*
 * Keeps the moderator detail's image URL, title and HTML text in LiveData, and isPlayerEnabled
 * returns swipeEnabled, which is true unless it is changed.
 */
package com.gallaria.ui.fragment.moderatordetail

import com.gallaria.ui.viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData

class ModeratorDetailVM : BaseVM() {

    var imageUrl = MutableLiveData<String>()
    var titleText = MutableLiveData<String>()
    var htmlContent = MutableLiveData<String>()

    var swipeEnabled: Boolean = true
    override fun isPlayerEnabled(): Boolean {
        return swipeEnabled
    }

}
