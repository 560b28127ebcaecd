package com.gallaria.ui.fragment.musicplayer

import com.gallaria.ui.viewmodel.BaseVM

class MusicPlayerVM : BaseVM() {

    var playerEnabled: Boolean = true
    /**
     * The player stays enabled while playerEnabled keeps its default of true.
     */
    override fun isPlayerEnabled(): Boolean {
        return playerEnabled
    }

}
