// Stand-in for ss.com.bannerslider.ImageLoadingService of the BannerSlider library, because that
// library is not served on Maven Central. Written from the app's callers (GlideImageLoader).
package ss.com.bannerslider;

import android.widget.ImageView;

/** Loads a slide's image from a URL into an ImageView; set once through Slider.init. */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);
}
