// Stand-in for ss.com.bannerslider.event.OnSlideChangeListener of the BannerSlider library, because
// that library is not served on Maven Central. Written from the app's callers.
package ss.com.bannerslider.event;

/** Told the position of the slide the slider shows now. */
public interface OnSlideChangeListener {
    void onSlideChange(int position);
}
