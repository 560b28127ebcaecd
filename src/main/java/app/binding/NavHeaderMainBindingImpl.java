/*
 * Concrete binding for the navigation header, holding one root LinearLayout and no variables.
 * mDirtyFlags uses a single bit: invalidateAll() sets it and requests a rebind, executeBindings()
 * clears it without touching any view, and hasPendingBindings() reports whether it is still set.
 * Construction maps one view, clears its tag, registers this binding on the root and then
 * invalidates.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cz.anywhere.radiospin.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a one-slot array, and slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * A local field count of 0 means onFieldChange() never has anything to handle.
     */
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data-binding library find this
        // instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, so this returns true even for ids the layout
        // does not declare.
        return true;
    }
}
