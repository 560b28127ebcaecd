// Stand-in for ss.com.bannerslider.viewholder.ImageSlideViewHolder of the BannerSlider library,
// because that library is not served on Maven Central. Written from the app's callers.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

/** Holds the ImageView of one slide; the adapter fills it in onBindImageSlide. */
public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Loads the image at url into this slide through the service given to Slider.init. */
    public void bindImageSlide(String url) {
        Slider.getImageLoadingService().loadImage(url, imageView);
    }
}
