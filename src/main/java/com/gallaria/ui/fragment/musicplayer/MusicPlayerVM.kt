package com.gallaria.ui.fragment.musicplayer

import com.gallaria.ui.viewmodel.BaseVM

class MusicPlayerVM : BaseVM() {

    var swipeEnabled: Boolean = true
    /**
     * The player stays enabled while swipeEnabled keeps its default of true.
     */
    override fun isPlayerEnabled(): Boolean {
        return swipeEnabled
    }

}
