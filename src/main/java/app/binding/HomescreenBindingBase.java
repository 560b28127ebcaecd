/*
 * Base binding for the home screen layout: it stores the artwork view, play button, loading view,
 * banner slider, title view and a view-stub proxy, and carries a view-model reference. It keeps no
 * dirty state and does no binding of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallaria.ui.fragment.homescreen.HomescreenVM;
import com.gallaria.view.loading.LoadingView;

import ss.com.bannerslider.Slider;

public abstract class HomescreenBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView artworkView;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final Slider bannerSlider;
    @NonNull
    public final TextView titleView;
    /**
     * Plain mutable field; this class neither sends a notification nor requests a rebind when it
     * changes.
     */
    public HomescreenVM appViewModel;

    public HomescreenBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatImageView artworkView,
                                    AppCompatImageView playButton,
                                    AppCompatImageView photoView,
                                    ConstraintLayout rootLayout,
                                    FrameLayout bottomSheet,
                                    LoadingView loadingView,
                                    Slider bannerSlider,
                                    TextView titleView,
                                    ViewStubProxy menuStub) {
        super(bindingComponent, root, localFieldCount);
        this.artworkView = artworkView;
        this.playButton = playButton;
        this.loadingView = loadingView;
        this.bannerSlider = bannerSlider;
        this.titleView = titleView;
        // The stub proxy received as menuStub is stored as contentLayout; photoView, rootLayout
        // and bottomSheet are received but not kept.
        contentLayout = menuStub;
    }

    @NonNull
    public final ViewStubProxy contentLayout;

}
