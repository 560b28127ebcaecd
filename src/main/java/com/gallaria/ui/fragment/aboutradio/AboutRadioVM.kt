/*
 * Backs the about-radio screen; isPlayerEnabled reports the mutable enabled flag.
 */
package com.gallaria.ui.fragment.aboutradio

import com.gallaria.ui.viewmodel.BaseVM

class AboutRadioVM : BaseVM() {

    var enabled = true

    override fun isPlayerEnabled() = enabled
}
