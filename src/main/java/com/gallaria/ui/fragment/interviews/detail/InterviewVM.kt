package com.gallaria.ui.fragment.interviews.detail

import com.gallaria.ui.viewmodel.BaseVM
import d.q.p

class InterviewVM : BaseVM() {

    var firstValue = p<String>()
    var secondValue = p<String>()
    var thirdValue = p<String>()

    var swipeEnabled: Boolean = true
    /**
     * The player stays enabled while swipeEnabled keeps its default of true.
     */
    override fun isPlayerEnabled(): Boolean {
        return swipeEnabled
    }

}
