package app.banner;

import com.gallaria.api.response.banner.BannerResponse;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;

/**
 * Holds the slider and the banner list; the list is shared, not copied.
 */
public final class BannerSliderAdapter implements o.a.a.i.b_2 {
    public final Slider slider;
    public final ArrayList<BannerResponse> items;

    public BannerSliderAdapter(Slider slider, ArrayList<BannerResponse> items) {
        this.slider = slider;
        this.items = items;
    }
}
