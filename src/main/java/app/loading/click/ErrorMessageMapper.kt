/*
 * Maps a throwable to a localized error string, and can be passed wherever a (Throwable) -> String
 * function is expected.
 */
package app.loading.click

import android.content.Context
import cz.anywhere.radiospin.R
import java.io.IOException

class ErrorMessageMapper(val context: Context) : (Throwable) -> String {

    override fun invoke(it: Throwable): String {
        // Subclasses of IOException also get the no-internet text.
        val id = when (it) {
            is IOException -> R.string.loading_view_default_error_no_internet
            else -> R.string.loading_view_default_error
        }
        return context.getString(id)
    }
}
