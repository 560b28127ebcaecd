/*
 * Holds the views of the about-radio layout that the binding code later uses: three icon views,
 * the map icon and four contact value views, all final and fixed at construction. The constructor
 * passes the root and the local field count to ViewDataBinding and keeps only those eight views
 * out of the seventeen it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AboutRadioBindingBase extends ViewDataBinding   {
    /**
     * These three icons get link click handlers from AboutRadioBinding on every full rebind.
     */
    @NonNull
    public final AppCompatImageView facebookIcon;
    @NonNull
    public final AppCompatImageView instagramIcon;
    @NonNull
    public final AppCompatImageView twitterIcon;
    @NonNull
    public final AppCompatImageView mapIcon;
    /**
     * AboutRadioBinding.executeBindings attaches a ContactMethod click handler to each of these
     * four value views; the matching title views are not stored.
     */
    @NonNull
    public final MaterialTextView emailValueView;
    @NonNull
    public final MaterialTextView smsValueView;
    @NonNull
    public final MaterialTextView telephoneValueView;
    @NonNull
    public final MaterialTextView webValueView;

    /**
     * The subclass passes views in exactly this parameter order. Swapping two arguments of the
     * same type still compiles but attaches the wrong view to a field. The barrier, the title
     * views and the address views are received here but not kept.
     */
    public AboutRadioBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    Barrier boundaryBarrier,
                                    AppCompatImageView facebookIcon,
                                    AppCompatImageView instagramIcon,
                                    AppCompatImageView twitterIcon,
                                    AppCompatImageView mapIcon,
                                    MaterialTextView addressTitleView,
                                    MaterialTextView addressValueView,
                                    MaterialTextView emailTitleView,
                                    MaterialTextView emailValueView,
                                    MaterialTextView smsTitleView,
                                    MaterialTextView smsValueView,
                                    MaterialTextView telephoneTitleView,
                                    MaterialTextView telephoneValueView,
                                    MaterialTextView webTitleView,
                                    MaterialTextView webValueView,
                                    MaterialTextView studioTitleText) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; AboutRadioBinding
        // passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.twitterIcon = twitterIcon;
        this.mapIcon = mapIcon;
        this.emailValueView = emailValueView;
        this.smsValueView = smsValueView;
        this.telephoneValueView = telephoneValueView;
        this.webValueView = webValueView;
    }

}
