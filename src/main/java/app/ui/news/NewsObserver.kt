package app.ui.news

import app.loading.click.EmptyState
import app.loading.click.ErrorState
import com.gallaria.api.response.news.NewsResponse
import com.gallaria.ui.fragment.news.NewsVM
import io.reactivex.observers.DisposableSingleObserver

class NewsObserver(private val viewModel: NewsVM) : DisposableSingleObserver<ArrayList<NewsResponse>>() {

    /**
     * The loading view shows the error text in place of the list.
     */
    override fun onError(throwable: Throwable) {
        viewModel.statusLiveData.value = ErrorState(throwable)
    }

    /**
     * Results replace the items of an earlier load.
     */
    override fun onSuccess(t: ArrayList<NewsResponse>) {
        with(viewModel) {
            articlesData.clear()
            articlesData.addAll(t)
            statusLiveData.value = EmptyState
        }
    }
}
