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

/**
 * Base for the home screen layout. It keeps five views plus contentLayout; the photo view, root
 * layout and bottom sheet arguments are not stored.
 */
public abstract class HomescreenBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final AppCompatImageView backgroundView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final Slider bannerSlider;
    @NonNull
    public final TextView titleView;
    public HomescreenVM appViewModel;

    public HomescreenBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatImageView logoView,
                                    AppCompatImageView backgroundView,
                                    AppCompatImageView photoView,
                                    ConstraintLayout rootLayout,
                                    FrameLayout bottomSheet,
                                    LoadingView loadingView,
                                    Slider bannerSlider,
                                    TextView titleView,
                                    ViewStubProxy musicPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.backgroundView = backgroundView;
        this.loadingView = loadingView;
        this.bannerSlider = bannerSlider;
        this.titleView = titleView;
        contentLayout = musicPlayer;
    }

    /**
     * Declared after the constructor but still a final field, and the constructor's assignment is
     * its only one.
     */
    @NonNull
    public final ViewStubProxy contentLayout;

}
