/*
 * Receives the single ResponseBody result of a message send and reports it through SelectedImgVM.
 * Every outcome first sets statusLiveData to EmptyState and then posts exactly one message event.
 * Success posts a dialog, SendMessageIputError posts the error's own resource, and any other
 * failure posts the no-connection text. Errors have their stack trace printed before the branch.
 */
package app.sendmessage

import app.loading.click.EmptyState
import app.ui.message.DialogMessage
import app.ui.message.ErrorMessage
import com.gallaria.ui.fragment.selectedimg.SelectedImgVM
import com.gallaria.ui.fragment.sendmessage.SendMessageIputError
import cz.anywhere.radiospin.R
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody

class SendMessageObserver(
    private val viewModel : SelectedImgVM) : DisposableSingleObserver<ResponseBody>() {

    override fun onError(throwable: Throwable) {

        throwable.printStackTrace()

        // Only SendMessageIputError supplies a specific message resource. Every other throwable,
        // whatever its cause, is shown as a missing connection.
        when (throwable) {
            is SendMessageIputError -> {
                with(viewModel) {
                    statusLiveData.setValue(EmptyState)
                    postEvent(
                        ErrorMessage(
                            resId = throwable.messageRes
                        )
                    )
                }
            }

            else -> {
                with(viewModel) {
                    statusLiveData.setValue(EmptyState)
                    postEvent(
                        ErrorMessage(
                            resId = R.string.error_no_internet_connection
                        )
                    )
                }
            }
        }
    }

    override fun onSuccess(t: ResponseBody) {
        with(viewModel) {
            statusLiveData.setValue(EmptyState)
            postEvent(
                DialogMessage(
                    titleRes = R.string.success,
                    messageRes = R.string.send_message_success
                )
            )
        }
    }
}
