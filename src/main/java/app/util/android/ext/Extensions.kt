package app.util.android.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Environment
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.common.adapters.BindingAdapters
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The weekday name in the app's locale, e.g. "Thursday"; the schedule and track list days are
 * matched against it.
 */
fun Context.formatDate(calendar: Calendar): String =
    SimpleDateFormat("EEEE", resources.configuration.locales[0]).format(calendar.time)

/**
 * A new empty JPEG file in the app's external Pictures folder, which the FileProvider serves.
 */
@Throws(IOException::class)
fun Fragment.createImageFile(): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}

/**
 * A copy of the bitmap turned clockwise by the given degrees.
 */
fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Shows the message in a snackbar on view, with an action that opens what listener opens.
 */
fun Fragment.showPermissionSnackbar(view: View, message: String, @StringRes actionRes: Int, listener: View.OnClickListener) {
    BindingAdapters.showSnackbar(this, view, message, getString(actionRes), listener)
}
