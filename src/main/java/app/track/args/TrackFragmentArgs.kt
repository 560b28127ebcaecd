/*
 * Navigation arguments of the track screen, rebuilt from a Bundle by fromBundle. Keys are checked
 * in the order trackTitle, trackTime, trackDescription, and the first absent one throws
 * IllegalArgumentException. Unlike the other two, trackTime is non-null. A key that holds null
 * there also throws, so callers must store a real string under it.
 */
package app.track.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackFragmentArgs(
    val trackTitle: String?,
    val trackTime: String,
    val trackDescription: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackFragmentArgs {
            bundle.setClassLoader(TrackFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("trackTitle")) {
                throw IllegalArgumentException("Required argument \"trackTitle\" is missing and does not have an android:defaultValue")
            }
            val trackTitle: String? = bundle.getString("trackTitle")
            if (!bundle.containsKey("trackTime")) {
                throw IllegalArgumentException("Required argument \"trackTime\" is missing and does not have an android:defaultValue")
            }
            // The elvis throw turns a stored null into an error rather than a null property.
            val trackTime : String = bundle.getString("trackTime") ?: throw IllegalArgumentException("Argument \"trackTime\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("trackDescription")) {
                throw IllegalArgumentException("Required argument \"trackDescription\" is missing and does not have an android:defaultValue")
            }
            val trackDescription: String? = bundle.getString("trackDescription")

            return TrackFragmentArgs(trackTitle, trackTime, trackDescription)
        }
    }

}
