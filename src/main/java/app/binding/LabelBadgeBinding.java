package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import cz.anywhere.radiospin.R;

import ui.recycler.RecyclerTitleItem;

/**
 * Shows the title resource of the item RecyclerTitleItem in label. No fields are observed, so only
 * setVariable and invalidateAll cause a rebind.
 */
public class LabelBadgeBinding extends AbstractBadgeBinding {

    /**
     * Bit 1 means item changed and bit 2 means full rebind. Starting at -1 keeps the binding
     * pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public LabelBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by mapBindings
    private LabelBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        label.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;

        // Only variable id 1 is accepted. Other ids return false and leave the flags untouched.
        if (1 == variableId) {
            item = (RecyclerTitleItem) object;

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
            // The flags are copied and cleared under the lock, so a change made while binding is
            // kept for the next pass.
            lDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RecyclerTitleItem item = this.item;

        // Mask 3 covers the item bit and the full-rebind bit. A null item leaves titleRes at 0.
        if ((lDirtyFlags & 3) != 0) {
            if (item != null) {
                titleRes = item.titleRes;
            }
        }

        if ((lDirtyFlags & 3) != 0) {

            this.label.setText(titleRes);
        }
    }
}
