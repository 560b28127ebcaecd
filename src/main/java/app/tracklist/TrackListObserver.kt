package app.tracklist

import app.loading.click.EmptyState
import app.tracklist.item.TrackItem
import app.ui.message.ErrorMessage
import com.gallaria.ui.fragment.tracklist.TrackListVM
import io.reactivex.observers.DisposableSingleObserver

class TrackListObserver(private val viewModel: TrackListVM) : DisposableSingleObserver<List<TrackItem>>() {

    override fun onError(throwable: Throwable) {

        // A throwable without a message posts nothing and leaves the status unchanged.
        throwable.message?.let {

            with(viewModel) {

                postEvent(ErrorMessage(it))
            }
        }
    }

    override fun onSuccess(t: List<TrackItem>) {

        with(viewModel) {

            // Results are appended, so items from earlier loads stay in the list.
            trackItems.addAll(t)

            statusLiveData.value = EmptyState
        }
    }
}
