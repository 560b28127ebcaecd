package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the about-radio layout. Only the eight views stored below stay reachable after
 * construction.
 */
public abstract class AboutRadioBindingBase extends ViewDataBinding   {
    @NonNull
    public final AppCompatImageView emailIcon;
    @NonNull
    public final AppCompatImageView chatIcon;
    @NonNull
    public final AppCompatImageView phoneIcon;
    @NonNull
    public final AppCompatImageView websiteIcon;
    @NonNull
    public final MaterialTextView studioTitleView;
    @NonNull
    public final MaterialTextView telephoneView;
    @NonNull
    public final MaterialTextView smsView;
    @NonNull
    public final MaterialTextView emailView;

    /**
     * The subclass passes views in exactly this parameter order. Swapping two arguments of the
     * same type still compiles but attaches the wrong view to a field. The barrier, the title
     * views, the address views and the last icon are received here but not kept.
     */
    public AboutRadioBindingBase(Object localFieldCount, View root, int n,
                                    Barrier boundaryBarrier,
                                    AppCompatImageView emailIcon,
                                    AppCompatImageView chatIcon,
                                    AppCompatImageView phoneIcon,
                                    AppCompatImageView websiteIcon,
                                    MaterialTextView addressTitleView,
                                    MaterialTextView addressValueView,
                                    MaterialTextView emailTitleView,
                                    MaterialTextView studioTitleView,
                                    MaterialTextView smsTitleView,
                                    MaterialTextView telephoneView,
                                    MaterialTextView telephoneTitleView,
                                    MaterialTextView smsView,
                                    MaterialTextView webTitleView,
                                    MaterialTextView emailView,
                                    MaterialTextView studioTitleText) {
        super(localFieldCount, root, n);
        this.emailIcon = emailIcon;
        this.chatIcon = chatIcon;
        this.phoneIcon = phoneIcon;
        this.websiteIcon = websiteIcon;
        this.studioTitleView = studioTitleView;
        this.telephoneView = telephoneView;
        this.smsView = smsView;
        this.emailView = emailView;
    }

}
