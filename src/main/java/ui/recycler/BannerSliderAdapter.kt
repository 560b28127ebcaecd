/*
 * Feeds banner images to the slider widget: the slide count follows the banners list, and each
 * slide binds its banner's URL.
 */
package ui.recycler

import com.gallaria.api.response.banner.BannerResponse
import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder

class BannerSliderAdapter(var banners: List<BannerResponse>) : SliderAdapter() {
    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindImageSlide(position: Int, viewHolder: ImageSlideViewHolder) {
        val banner = banners[position]
        // A banner with a null URL leaves its slide unbound but still counts as an item.
        banner.url?.let {
            viewHolder.bindImageSlide(it)
        }
    }
}
