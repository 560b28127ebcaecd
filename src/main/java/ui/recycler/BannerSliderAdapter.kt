package ui.recycler

import com.gallaria.api.response.banner.BannerResponse
import o.a.a.h.b_2
import o.a.a.k.a
import ss.com.bannerslider.Slider

class BannerSliderAdapter(var banners: List<BannerResponse>) : b_2() {
    /**
     * The count follows whatever list banners holds right now.
     */
    override fun a(): Int {
        return banners.size
    }

    override fun b(i: Int, viewHolder: a) {
        val banner = banners[i]
        // Banners without a URL are skipped, leaving the holder's image untouched.
        banner.getUrl()?.let {
            Slider.getImageLoadingService().a(it, viewHolder.u)
        }
    }
}
