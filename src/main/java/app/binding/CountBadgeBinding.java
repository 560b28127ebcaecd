/*
 * Binds a one-line header row from the inherited listItem. setVariable and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and writes the item's title resource into the inherited headerText. Bit 1 means
 * listItem was replaced, and bit 2 means a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import cz.anywhere.radiospin.R;

import ui.recycler.RecyclerSubtitleItem;

/**
 * Shows the title resource of a RecyclerSubtitleItem in headerText. No fields are observed, so only
 * setVariable and invalidateAll cause a rebind.
 */
public class CountBadgeBinding extends ItemHeaderBinding {

    /**
     * The constructor's call to invalidateAll replaces the starting -1 with 2, so the first pass
     * always sets the text.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public CountBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds two views: index 0 is the root ConstraintLayout and index 1 is the
        // header text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by mapBindings
    private CountBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes nothing.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        headerText.setTag(null);

        // Stores the binding on its root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;

        // Variable id 1 is listItem. Any other id returns false, which tells the caller the
        // variable was not taken.
        if (1 == variableId) {
            listItem = (RecyclerSubtitleItem) object;

            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long lDirtyFlags = 0;
        int titleRes = 0;
        synchronized (this) {
            lDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RecyclerSubtitleItem listItem = this.listItem;

        // Mask 3 lets either a new listItem (bit 1) or a full rebind (bit 2) refresh the text.
        if ((lDirtyFlags & 3) != 0) {
            if (listItem != null) {
                titleRes = listItem.titleRes;
            }
        }

        if ((lDirtyFlags & 3) != 0) {

            this.headerText.setText(titleRes);
        }
    }
}
