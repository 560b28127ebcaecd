package app.network.observer

import app.ui.message.ErrorMessage
import com.gallaria.ui.viewmodel.BaseVM
import cz.anywhere.radiospin.R
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.observers.DisposableObserver

class ConnectivityObserver(val viewModel: BaseVM) : DisposableObserver<Connectivity>() {

    override fun onNext(connectivity: Connectivity) {
        // When available() is false, only the no-internet error is posted and the player is left alone.
        if (connectivity.available()) {
            val service = viewModel.audioService
            // Reset the playing flag when the player is not active
            if (!service.player.playWhenReady) {
                service.isPlaying.value = false
            }
            // Runs whether or not the player was active.
            viewModel.loadContent()
        } else {
            viewModel.postEvent(ErrorMessage(R.string.error_no_internet_connection))
        }
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {}
}
