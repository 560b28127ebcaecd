package app.tracklist

import app.loading.click.EmptyState
import app.loading.click.ErrorState
import app.ui.message.ErrorMessage
import com.gallaria.ui.fragment.tracklist.TrackListVM
import io.reactivex.observers.DisposableSingleObserver
import ui.recycler.LayoutProvider

class TrackListObserver(private val viewModel: TrackListVM) : DisposableSingleObserver<List<LayoutProvider>>() {

    override fun onError(throwable: Throwable) {

        // The loading view shows the error text in place of the list.
        viewModel.statusLiveData.value = ErrorState(throwable)
        // A throwable without a message posts nothing.
        throwable.message?.let {

            with(viewModel) {

                postEvent(ErrorMessage(it))
            }
        }
    }

    override fun onSuccess(t: List<LayoutProvider>) {

        with(viewModel) {

            // Results replace the items of an earlier load.
            trackItems.clear()
            trackItems.addAll(t)

            statusLiveData.value = EmptyState
        }
    }
}
