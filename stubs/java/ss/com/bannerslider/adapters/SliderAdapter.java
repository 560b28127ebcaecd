// Stand-in for ss.com.bannerslider.adapters.SliderAdapter of the BannerSlider library, because that
// library is not served on Maven Central. Written from the app's callers.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/** Supplies the slides of a Slider: how many there are and how each one's image is filled. */
public abstract class SliderAdapter {
    private Runnable observer;

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);

    /** Tells the slider that shows this adapter to rebind its slide from the current data. */
    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    /** Called by Slider.setAdapter; null detaches. */
    public final void setDataSetObserver(Runnable observer) {
        this.observer = observer;
    }
}
