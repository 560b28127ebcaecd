/*
 * Rebuilds the interview detail screen's four string arguments from a navigation bundle.
 * fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the first
 * missing one, so a bundle that lacks several keys reports only the earliest.
 */
package app.ui.interviews.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the interview detail screen. All four keys must be present in
 * the bundle, but each value may still be null.
 */
data class InterviewFragmentArgs(
    val interviewImg: String?,
    val interviewTitle: String?,
    val interviewDescription: String?,
    val interviewDate: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterviewFragmentArgs {
            // The class loader is set before the first read, because reading a bundle may unparcel
            // its contents.
            bundle.setClassLoader(InterviewFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("interviewImg")) {
                throw IllegalArgumentException("Required argument \"interviewImg\" is missing and does not have an android:defaultValue")
            }
            // The key only has to be present: a key stored with a null value, or with a value that
            // is not a String, still yields null here.
            val interviewImg: String? = bundle.getString("interviewImg")
            if (!bundle.containsKey("interviewTitle")) {
                throw IllegalArgumentException("Required argument \"interviewTitle\" is missing and does not have an android:defaultValue")
            }
            val interviewTitle: String? = bundle.getString("interviewTitle")
            if (!bundle.containsKey("interviewDescription")) {
                throw IllegalArgumentException("Required argument \"interviewDescription\" is missing and does not have an android:defaultValue")
            }
            val interviewDescription: String? = bundle.getString("interviewDescription")
            if (!bundle.containsKey("interviewDate")) {
                throw IllegalArgumentException("Required argument \"interviewDate\" is missing and does not have an android:defaultValue")
            }
            val interviewDate: String? = bundle.getString("interviewDate")
            // The values are passed by position, in the constructor's order of image, title,
            // description and date.
            return InterviewFragmentArgs(interviewImg, interviewTitle, interviewDescription, interviewDate)
        }
    }

}
