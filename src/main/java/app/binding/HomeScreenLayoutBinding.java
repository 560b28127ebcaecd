/*
 * Binds a static home screen layout with interviews and track-list buttons. The constructor
 * resolves views by id through a slot map, tags the root with this binding and invalidates. With
 * no variables or observed fields, executeBindings only clears the flags, so hasPendingBindings is
 * true from construction until the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.anywhere.radiospin.R;

public class HomeScreenLayoutBinding extends BaseHomeScreenLayoutBinding {
    /**
     * Id-to-index map for mapBindings; the root layout at index 0 is not in it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttonHomeScreenUploadMessage, 1);
        sViewsWithIds.put(R.id.viewSeparatorVertically, 2);
        sViewsWithIds.put(R.id.viewSeparatorHorizontally, 3);
        sViewsWithIds.put(R.id.buttonHomeScreenInterviews, 4);
        sViewsWithIds.put(R.id.buttonHomeScreenProgram, 5);
        sViewsWithIds.put(R.id.buttonHomeScreenTrackList, 6);
        sViewsWithIds.put(R.id.buttonHomeScreenContacts, 7);
    }
    // views

    // Do not modify long
    public long mDirtyFlags = -1L;
    public HomeScreenLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeScreenLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices match the map above: 7 contacts, 4 interviews, 5 program, 6 track list, 1 upload
        // message, 0 root layout.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (View) bindings[2]
        );
        // The superclass constructor has already assigned rootLayout, so its plain tag can be
        // cleared here.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any nonzero value is enough because
            // executeBindings reads no bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
