package com.gallaria.ui.fragment.tracklist.detail

import androidx.lifecycle.MutableLiveData
import com.gallaria.ui.viewmodel.BaseVM

class TrackVM : BaseVM() {

    @JvmField
    var title: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var time: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var description: MutableLiveData<String> = MutableLiveData()
    /**
     * Always true here, so connectivity is observed at ON_CREATE and loadContent never
     * runs.
     */
    private var playerEnabled: Boolean = true

    override fun isPlayerEnabled(): Boolean {
        return playerEnabled
    }
}
