package d.h.i

import android.app.Activity
import android.util.TypedValue

class b_2(activity: Activity) : c_2(activity) {
    /**
     * Skips the splash attribute lookups and applies postSplashScreenTheme straight away.
     */
    override fun a() {
        val theme = a.theme
        val value = TypedValue()
        b(theme, value)
    }
}
