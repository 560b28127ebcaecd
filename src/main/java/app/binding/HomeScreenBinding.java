/*
 * Binds a static home screen layout. The constructor maps view ids to slots and looks up the
 * buttons and root layout once. The binding has no variables or observed fields, so each binding
 * pass only clears the dirty flags. Construction marks the binding dirty and requests a rebind,
 * and hasPendingBindings stays true until that pass runs.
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

public class HomeScreenBinding extends BaseHomeScreenBinding {
    /**
     * Maps each view id to its index in the array mapBindings returns; index 0 is not listed here
     * and is read as the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttonHomeScreenUploadMessage, 1);
        sViewsWithIds.put(R.id.viewSeparatorVertically, 2);
        sViewsWithIds.put(R.id.viewSeparatorHorizontally, 3);
        sViewsWithIds.put(R.id.buttonHomeScreenNews, 4);
        sViewsWithIds.put(R.id.buttonHomeScreenProgram, 5);
        sViewsWithIds.put(R.id.buttonHomeScreenTeam, 6);
        sViewsWithIds.put(R.id.buttonHomeScreenContacts, 7);
    }
    // views

    @NonNull
    public final ConstraintLayout rootLayout;
    // Do not modify long
    public long mDirtyFlags = -1L;
    public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, covering indices 0 through 7 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: 7 contacts, 4 news, 5 program, 6 team, 1 upload message.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
        );

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code holding the view
        // can fetch the binding back.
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
        // Accepts every id and always reports success, since there is no variable to store.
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
