/*
 * Holds the three navigation arguments of the program detail screen and rebuilds them from a
 * Bundle. fromBundle checks the keys in order (title, time, then description) and throws
 * IllegalArgumentException naming the first one that is absent. A key that is present but holds
 * null still passes, so each property can end up null.
 */
package app.programdetail.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramDetailFragmentArgs(
    val programTitle: String?,
    val programTime: String?,
    val programDescription: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramDetailFragmentArgs {
            bundle.setClassLoader(ProgramDetailFragmentArgs::class.java.classLoader)
            // Presence is checked apart from the value: only an absent key fails, while an
            // explicit null is accepted.
            if (!bundle.containsKey("program_title")) {
                throw IllegalArgumentException("Required argument \"program_title\" is missing and does not have an android:defaultValue")
            }
            val programTitle: String? = bundle.getString("program_title")
            if (!bundle.containsKey("program_time")) {
                throw IllegalArgumentException("Required argument \"program_time\" is missing and does not have an android:defaultValue")
            }
            val programTime: String? = bundle.getString("program_time")
            if (!bundle.containsKey("program_description")) {
                throw IllegalArgumentException("Required argument \"program_description\" is missing and does not have an android:defaultValue")
            }
            val programDescription: String? = bundle.getString("program_description")

            return ProgramDetailFragmentArgs(programTitle, programTime, programDescription)
        }
    }

}
