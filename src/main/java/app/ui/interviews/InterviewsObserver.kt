package app.ui.interviews

import app.loading.click.EmptyState
import app.loading.click.ErrorState
import com.gallaria.api.response.interviews.Interview
import com.gallaria.ui.fragment.interviews.InterviewsVM
import io.reactivex.observers.DisposableSingleObserver

class InterviewsObserver(private val viewModel: InterviewsVM) : DisposableSingleObserver<ArrayList<Interview>>() {

    /**
     * The loading view shows the error text in place of the list.
     */
    override fun onError(throwable: Throwable) {
        viewModel.statusLiveData.value = ErrorState(throwable)
    }

    /**
     * Results replace the items of an earlier load.
     */
    override fun onSuccess(t: ArrayList<Interview>) {
        with(viewModel) {
            results.clear()
            results.addAll(t)
            statusLiveData.value = EmptyState
        }
    }
}
