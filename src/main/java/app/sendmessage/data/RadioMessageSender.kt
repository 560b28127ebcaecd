/*
 * Holds the form state of a radio message and sends it. Name, email and phone start from
 * SharedPreferences, and userFields bundles them into a TripleLiveData observed forever by
 * SendMessageUserPrefsObserver, which is given this sender. sendRadioMessage hands request
 * building to SendMessageRequestFunction and runs SendMessageResetObserver only after a successful
 * response.
 */
package app.sendmessage.data

import android.content.SharedPreferences
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.cache.GallaRiaApiHolder
import app.common.image.TripleLiveData
import com.gallaria.api.request.message.RadioMessageImage
import io.reactivex.Single
import okhttp3.ResponseBody
import java.io.File

class RadioMessageSender(
    @JvmField
    val gallaRiaApiService: GallaRiaApiHolder,
    @JvmField
    val sharedPreferences: SharedPreferences) {

    enum class MessageMediaType {
        TEXT, RECORD, PHOTO,
        TEXT_WITH_RECORD, TEXT_WITH_PHOTO, UNDEFINED
    }

    @JvmField
    var photoPath = MutableLiveData<String>()
    @JvmField
    var userName = MutableLiveData<String>().apply {
        // A missing key yields an empty string, not null.
        value = sharedPreferences.getString("KEY_USER_NAME", "")
    }
    @JvmField
    var userEmail = MutableLiveData<String>().apply {
        value = sharedPreferences.getString("KEY_USER_EMAIL", "")
    }
    @JvmField
    var userPhone = MutableLiveData<String>().apply {
        value = sharedPreferences.getString("KEY_USER_PHONE", "")
    }
    @JvmField
    var messageText = MutableLiveData<String>()

    /**
     * Must stay below the three user fields, since its initializer reads them; declared earlier it
     * would receive nulls.
     */
    var userFields = TripleLiveData(userName, userEmail,
        userPhone).apply { observeForever(SendMessageUserPrefsObserver(this@RadioMessageSender)) }

    fun buildMessageImage(): RadioMessageImage {

        // With no photoPath this reads File(""), which throws instead of giving empty bytes.
        val imageBytes = File(photoPath.value ?: "").readBytes()

        val base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT)

        return RadioMessageImage("image/jpg", null, base64Image, null,
            null, null, null, null, null, null, null)
    }

    /**
     * The request is built inside flatMap, so nothing is read or sent until the Single is
     * subscribed.
     */
    fun sendRadioMessage(audioBytes: ByteArray?) : Single<ResponseBody> =

        Single.just("")

            .flatMap(SendMessageRequestFunction(this, audioBytes))

            .doOnSuccess(SendMessageResetObserver(this))
}
