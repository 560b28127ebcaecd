package app.common.image

import android.widget.ImageView
import e.b.a.b_2

class GlideImageLoader : o.a.a.b_2 {

    override fun a(url: String?, view: ImageView?) {
        // The view must not be null, because !! throws before any load starts.
        b_2.d(view!!.context).n(url).C(view)
    }
}
