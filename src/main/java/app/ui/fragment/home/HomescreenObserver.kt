/*
 * Reacts to a home-screen load: both outcomes set the status to EmptyState; success also clears
 * isPlaying when the player will not play, and posts a HomeItem if banners exist.
 */
package app.ui.fragment.home

import app.loading.click.EmptyState
import app.ui.home.HomeItem
import com.gallaria.ui.fragment.homescreen.HomescreenVM
import io.reactivex.observers.DisposableSingleObserver

class HomescreenObserver(private val viewModel: HomescreenVM) : DisposableSingleObserver<Unit>() {
    override fun onError(e: Throwable) {
        viewModel.statusLiveData.value = EmptyState
    }

    override fun onSuccess(t: Unit) {
        val audioService = viewModel.audioService
        if (!audioService.player.playWhenReady) {
            audioService.isPlaying.value = false
        }

        viewModel.statusLiveData.value = EmptyState
        if (viewModel.banners.isNotEmpty()) {
            viewModel.postEvent(HomeItem())
        }
    }
}
