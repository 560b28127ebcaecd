/*
 * Adapts Glide to the banner slider's image-loading callback.
 */
package app.common.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import ss.com.bannerslider.ImageLoadingService

class GlideImageLoader : ImageLoadingService {

    override fun loadImage(url: String?, view: ImageView?) {
        // A null view from the slider throws here.
        Glide.with(view!!.context).load(url).into(view)
    }
}
