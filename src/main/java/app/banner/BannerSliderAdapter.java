/*
 * Handles banner taps by launching a VIEW intent for the tapped item's link, started from the
 * slider's context.
 */
package app.banner;

import android.content.Intent;
import android.net.Uri;

import com.gallaria.api.response.banner.BannerResponse;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public final class BannerSliderAdapter implements OnSlideClickListener {
    public final Slider slider;
    public final ArrayList<BannerResponse> items;

    public BannerSliderAdapter(Slider slider, ArrayList<BannerResponse> items) {
        this.slider = slider;
        this.items = items;
    }

    /**
     * Opens the tapped banner's link.
     */
    @Override
    public final void onSlideClick(int position) {
        // The position indexes items directly, so the slider and this list must hold the same
        // banners in the same order.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getLink()));
        // If no installed app can open the link, startActivity throws ActivityNotFoundException,
        // and this method does not catch it.
        slider.getContext().startActivity(intent);
    }
}
