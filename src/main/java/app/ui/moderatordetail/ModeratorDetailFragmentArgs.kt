/*
 * Rebuilds the moderator detail screen's three string arguments from a navigation bundle, checking
 * the image, title and description keys in that order and throwing at the first one that is
 * missing.
 */
package app.ui.moderatordetail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the moderator detail screen. All three keys must be present in
 * the bundle, but each value may still be null.
 */
data class ModeratorDetailFragmentArgs(
    val moderatorImg: String?,
    val moderatorTitle: String?,
    val moderatorDescription: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModeratorDetailFragmentArgs {
            bundle.setClassLoader(ModeratorDetailFragmentArgs::class.java.classLoader)
            // The bundle keys are snake_case, so moderator_img fills moderatorImg; renaming only
            // one side breaks the lookup.
            if (!bundle.containsKey("moderator_img")) {
                throw IllegalArgumentException("Required argument \"moderator_img\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null, or holds a value that is not a String, yields
            // null without an error.
            val moderatorImg: String? = bundle.getString("moderator_img")
            if (!bundle.containsKey("moderator_title")) {
                throw IllegalArgumentException("Required argument \"moderator_title\" is missing and does not have an android:defaultValue")
            }
            val moderatorTitle: String? = bundle.getString("moderator_title")
            if (!bundle.containsKey("moderator_description")) {
                throw IllegalArgumentException("Required argument \"moderator_description\" is missing and does not have an android:defaultValue")
            }
            val moderatorDescription: String? = bundle.getString("moderator_description")
            return ModeratorDetailFragmentArgs(moderatorImg, moderatorTitle, moderatorDescription)
        }
    }

}
