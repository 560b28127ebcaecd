package com.gallaria.ui.fragment.newsdetail

import androidx.lifecycle.MutableLiveData
import com.gallaria.ui.viewmodel.BaseVM

class NewsDetailVM : BaseVM() {
    @JvmField
    var imageUrl = MutableLiveData<String>()
    @JvmField
    var titleText = MutableLiveData<String>()
    @JvmField
    var htmlContent = MutableLiveData<String>()

    var playerEnabled = true

    /**
     * The player stays enabled on this screen unless playerEnabled is set to false.
     */
    override fun isPlayerEnabled(): Boolean = playerEnabled
}
