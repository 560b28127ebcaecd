package app.ui.moderators

import app.loading.click.EmptyState
import app.loading.click.ErrorState
import com.gallaria.api.response.team.TeamResponse
import com.gallaria.ui.fragment.moderators.ModeratorsVM
import io.reactivex.observers.DisposableSingleObserver

class ModeratorsObserver(private val viewModel: ModeratorsVM) : DisposableSingleObserver<ArrayList<TeamResponse>>() {

    /**
     * The loading view shows the error text in place of the list.
     */
    override fun onError(throwable: Throwable) {
        viewModel.statusLiveData.value = ErrorState(throwable)
    }

    /**
     * Results replace the items of an earlier load.
     */
    override fun onSuccess(t: ArrayList<TeamResponse>) {
        with(viewModel) {
            teamData.clear()
            teamData.addAll(t)
            statusLiveData.value = EmptyState
        }
    }
}
