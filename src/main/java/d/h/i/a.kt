package d.h.i

import android.app.Activity

/**
 * Keeps the base flow: splash attributes are resolved before the post-splash theme is applied.
 */
class a(activity: Activity) : c_2(activity)
