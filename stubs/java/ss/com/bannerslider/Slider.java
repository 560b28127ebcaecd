// Stand-in for ss.com.bannerslider.Slider of the BannerSlider library, because that library is not
// served on Maven Central. Written from the app's callers (layout XML, bindings, banner listeners).
package ss.com.bannerslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideChangeListener;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Shows one slide at a time as an ImageView filled by the adapter; advances to the next slide
 * every interval milliseconds (when the interval is above 0) and reports taps and slide changes.
 */
public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;

    private final ImageView imageView;
    private final ImageSlideViewHolder viewHolder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::showNextSlide;
    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private OnSlideChangeListener slideChangeListener;
    private int interval;
    private int selectedSlide;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewHolder = new ImageSlideViewHolder(imageView);
        super.setOnClickListener(v -> {
            if (onSlideClickListener != null && getItemCount() > 0) {
                onSlideClickListener.onSlideClick(selectedSlide);
            }
        });
    }

    /** Sets the service every slide's image is loaded through. */
    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public SliderAdapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's first slide; the slider rebinds whenever the adapter is notified. */
    public void setAdapter(SliderAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setDataSetObserver(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setDataSetObserver(this::onDataSetChanged);
        }
        selectedSlide = 0;
        bindSelectedSlide();
        scheduleAdvance();
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    public void setSlideChangeListener(OnSlideChangeListener slideChangeListener) {
        this.slideChangeListener = slideChangeListener;
    }

    /** Milliseconds each slide stays before the next one; 0 or less stops the advance. */
    public void setInterval(int interval) {
        this.interval = interval;
        scheduleAdvance();
    }

    public int getSelectedSlide() {
        return selectedSlide;
    }

    /** Shows the slide at position and reports it to the slide-change listener. */
    public void setSelectedSlide(int position) {
        selectedSlide = position;
        bindSelectedSlide();
        if (slideChangeListener != null) {
            slideChangeListener.onSlideChange(position);
        }
        scheduleAdvance();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAdvance();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void onDataSetChanged() {
        if (selectedSlide >= getItemCount()) {
            selectedSlide = 0;
        }
        bindSelectedSlide();
        scheduleAdvance();
    }

    private void bindSelectedSlide() {
        // A slide whose adapter loads nothing stays empty rather than showing the previous image.
        imageView.setImageDrawable(null);
        if (selectedSlide < getItemCount()) {
            adapter.onBindImageSlide(selectedSlide, viewHolder);
        }
    }

    private void showNextSlide() {
        setSelectedSlide((selectedSlide + 1) % getItemCount());
    }

    private void scheduleAdvance() {
        handler.removeCallbacks(advance);
        if (interval > 0 && getItemCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(advance, interval);
        }
    }
}
