package com.gallaria.ui.fragment.tracklist.detail

import androidx.lifecycle.MutableLiveData
import com.gallaria.ui.viewmodel.BaseVM

class TrackVM : BaseVM() {

    @JvmField
    var firstLine: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var secondLine: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var thirdLine: MutableLiveData<String> = MutableLiveData()
    /**
     * Always true here, so connectivity is observed at ON_CREATE and onPlayerUnavailable never
     * runs.
     */
    private var playerEnabled: Boolean = true

    override fun isPlayerEnabled(): Boolean {
        return playerEnabled
    }
}
