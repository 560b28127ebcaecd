/*
 * Binds the about-radio layout: it finds the layout's views in a slot array, hands them to
 * AboutRadioBindingBase, and on a full rebind attaches click handlers to three icon views and four
 * contact value views. No view-model data reaches any view, so executeBindings reads only the bit
 * that invalidateAll sets. The constructor ends with invalidateAll, so the first executeBindings
 * pass installs every handler. setVariable accepts the view-model id but marks nothing dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.banner.ContactMethod;
import app.common.adapters.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.aboutradio.AboutRadioVM;

import cz.anywhere.radiospin.R;

public class AboutRadioBinding extends AboutRadioBindingBase {

    /**
     * Maps view ids to slots 8 to 16 of the 17-entry array built by mapBindings; slots 0 to 7 are
     * found without this table. Each number must match the index read in the private constructor,
     * e.g. the barrier id maps to 14 and bindings[14] is passed as the Barrier.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_studio_title, 8);
        viewsWithIds.put(R.id.textViewAboutRadioTelTitle, 9);
        viewsWithIds.put(R.id.textViewAboutRadioSmsTitle, 10);
        viewsWithIds.put(R.id.textViewAboutRadioEMailTitle, 11);
        viewsWithIds.put(R.id.textViewAboutRadioWebTitle, 12);
        viewsWithIds.put(R.id.textViewAboutRadioAddressTitle, 13);
        viewsWithIds.put(R.id.barrierAboutRadioContactTexts, 14);
        viewsWithIds.put(R.id.textViewAboutRadioAddressValue, 15);
        viewsWithIds.put(R.id.imageViewAboutRadioMap, 16);
    }

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass;
     * afterwards only bit 2 is ever set or read.
     */
    public long dirtyFlags = -1L;

    public AboutRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: one past the highest index, 16, read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private AboutRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow AboutRadioBindingBase's parameter order, so slot indexes do not ascend;
        // zero local fields because nothing here is observed.
        super(bindingComponent, root, 0,
                (Barrier) bindings[14],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[16],
                (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[8]);
        // Clears the tags of the views found by tag (slots 0 to 7) now that each sits in its slot;
        // views located through viewsWithIds are left as they are.
        facebookIcon.setTag(null);
        instagramIcon.setTag(null);
        twitterIcon.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        emailValueView.setTag(null);
        smsValueView.setTag(null);
        telephoneValueView.setTag(null);
        webValueView.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and schedules a rebind, so the handlers are attached on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when they write
        // dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other bits, which changes nothing since only bit 2 is
            // ever tested.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // The constructor registers no local fields (count 0), so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the layout's view-model; it is not bound to any view
        if (2 == variableId) {
            AboutRadioVM viewModel = (AboutRadioVM) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidation that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True only after invalidateAll; setVariable never sets this bit, so a new view-model
        // causes no rebind work.
        if ((dirtyFlags & 2L) != 0) {
            AppCompatImageView facebookIcon = this.facebookIcon;
            // Each icon gets two string resources read through its own Resources; what
            // setLinkClick does with them is decided in BindingAdapters.
            BindingAdapters.setLinkClick(facebookIcon, facebookIcon.getResources().getString(R.string.aboutscreen_facebook),
                    this.facebookIcon.getResources().getString(R.string.aboutscreen_package_facebook));
            AppCompatImageView instagramIcon = this.instagramIcon;
            BindingAdapters.setLinkClick(instagramIcon, instagramIcon.getResources().getString(R.string.aboutscreen_instagram),
                    this.instagramIcon.getResources().getString(R.string.aboutscreen_package_instagram));
            AppCompatImageView twitterIcon = this.twitterIcon;
            BindingAdapters.setLinkClick(twitterIcon, twitterIcon.getResources().getString(R.string.aboutscreen_twitter),
                    this.twitterIcon.getResources().getString(R.string.aboutscreen_package_twitter));
            // Each value view gets one ContactMethod; the SMS value view is given CHAT.
            BindingAdapters.setContactClick(emailValueView, ContactMethod.EMAIL);
            BindingAdapters.setContactClick(smsValueView, ContactMethod.CHAT);
            BindingAdapters.setContactClick(telephoneValueView, ContactMethod.PHONE);
            BindingAdapters.setContactClick(webValueView, ContactMethod.WEBSITE);
        }
    }

}
