package d.h.i

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import cz.anywhere.radiospin.R

/**
 * b holds the last resolved post-splash theme id; it stays 0 until b() runs or when the attribute
 * has no resource id.
 */
open class c_2(val a: Activity) {
    var b: Int = 0

    open fun a() {
        val value = TypedValue()
        val originTheme = a.theme
        originTheme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        originTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)
        b(originTheme, value)
    }

    // Switches the activity to the theme referenced by postSplashScreenTheme
    fun b(originTheme: Resources.Theme, value: TypedValue) {

        // A missing postSplashScreenTheme is fatal; the exception names the attribute.
        if (!originTheme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            throw Resources.NotFoundException(
                "Cannot set AppTheme. No theme value defined for attribute ${a.resources.getResourceName(
                    R.attr.postSplashScreenTheme
                )}"
            )
        }
        b = value.resourceId
        // A resolved value with no resource id leaves the activity theme unchanged.
        if (b != 0) {
            a.setTheme(b)
        }
    }
}
