package com.gallaria.ui.fragment.interviews.detail

import com.gallaria.ui.viewmodel.BaseVM
import androidx.lifecycle.MutableLiveData

class InterviewVM : BaseVM() {

    @JvmField
    var firstValue = MutableLiveData<String>()
    @JvmField
    var secondValue = MutableLiveData<String>()
    @JvmField
    var thirdValue = MutableLiveData<String>()

    var swipeEnabled: Boolean = true
    /**
     * The player stays enabled while swipeEnabled keeps its default of true.
     */
    override fun isPlayerEnabled(): Boolean {
        return swipeEnabled
    }

}
