package app.network.observer

import app.ui.message.ErrorMessage
import com.gallaria.ui.viewmodel.BaseVM
import cz.anywhere.radiospin.R
import e.c.a.a.a.a.a

class ConnectivityObserver(val viewModel: BaseVM) : g.a.u.a<a>() {

    override fun g(connectivity: a) {
        // When e_4 is false, only the no-internet error is posted and the player is left alone.
        if (connectivity.e_4) {
            val service = viewModel.audioService
            // Reset the playing flag when the player is not active
            if (!service.player.t()) {
                service.isPlaying.k(false)
            }
            // Runs whether or not the player was active.
            viewModel.onPlayerUnavailable()
        } else {
            viewModel.postEvent(ErrorMessage(R.string.error_no_internet_connection))
        }
    }

    override fun b() {}

    override fun a(e: Throwable) {}
}
