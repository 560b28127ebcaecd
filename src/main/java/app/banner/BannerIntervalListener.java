/*
 * Resets a banner slider's auto-advance interval on every slide change, so each banner uses its
 * own display time.
 */
package app.banner;

import com.gallaria.api.response.banner.BannerResponse;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideChangeListener;

public final class BannerIntervalListener implements OnSlideChangeListener {
        public final ArrayList<BannerResponse> items;
        public final Slider slider;

        public BannerIntervalListener(ArrayList<BannerResponse> items, Slider slider) {
            this.items = items;
            this.slider = slider;
        }

        @Override
        public final void onSlideChange(int position) {
            final ArrayList<BannerResponse> items = this.items;
            final Slider slider = this.slider;

            if (!items.isEmpty()) {
                // The display time is multiplied by 1000, so a value of 5 becomes 5000. The
                // position must be a valid index into items, and an empty list leaves the interval
                // untouched.
                slider.setInterval(items.get(position).getDisplayTime() * 1000);
            }
        }
    }
