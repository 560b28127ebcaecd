// Stand-in for ss.com.bannerslider.event.OnSlideClickListener of the BannerSlider library, because
// that library is not served on Maven Central. Written from the app's callers.
package ss.com.bannerslider.event;

/** Told the position of the slide that was tapped. */
public interface OnSlideClickListener {
    void onSlideClick(int position);
}
