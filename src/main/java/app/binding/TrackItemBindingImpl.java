package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import app.common.adapters.BindingAdapters;
import app.tracklist.item.TrackItem;
import app.ui.common.click.ClickDelegate;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.trackList.Track;
import com.gallaria.ui.fragment.tracklist.TrackListVM;

import cz.anywhere.radiospin.R;

/**
 * Binds one Track row: the item's fields fill the image and three text views, and a click on the
 * row goes through the view model. Dirty bits: 0x1 item set, 0x2 view model set, 0x4 full
 * invalidation.
 */
public class TrackItemBindingImpl extends TrackItemBinding implements ClickDelegate.ClickHandler {

    @Nullable
    public final View.OnClickListener clickListener;

    // Do not modify long
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TrackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        // mapBindings found these views by their layout tags, so the tags are cleared once the
        // views are mapped.
        this.imageView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);

        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        // listeners
        this.clickListener = new ClickDelegate(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * The view model is read once into a local, so a concurrent setVariable cannot change it
     * between the null check and the call. A click before a view model is set does nothing. A null
     * item is still passed to TrackItem.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        @Nullable
        TrackListVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        Track track = mItem;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.postEvent(new TrackItem(track));
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // clear temp flags
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String timeItem;
        String titleItem;
        String imageItem;
        String descriptionItem;
        // item
        Track item = mItem;

        long itemDirty;

        // itemDirty is assigned before the null test. So when the item or invalidation bits are set
        // and the item is null, the views below are still updated, with nulls.
        if ((itemDirty = (dirtyFlags & 0x5L)) != 0 && item != null) {
            // read item.time
            timeItem = item.getTime();
            // read item.title
            titleItem = item.getTitle();
            // read item.image
            imageItem = item.getImage();
            // read item.description
            descriptionItem = item.getDescription();
        } else {
            timeItem = null;
            titleItem = null;
            imageItem = null;
            descriptionItem = null;
        }
        if ((itemDirty != 0)) {
            Drawable placeholder = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder);
            BindingAdapters.loadImageWithPlaceholder(this.imageView, imageItem, placeholder, null);
            TextViewBindingAdapter.setText(this.titleText, titleItem);
            BindingAdapters.setDescriptionText(this.descriptionText, descriptionItem);
            TextViewBindingAdapter.setText(this.timeText, timeItem);
        }

        // The listener is final, so it is attached only on full invalidation, not on every item
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Id 1 is the item and id 2 the view model; any other id returns false. The view-model bit 0x2
     * is not tested in executeBindings, because the model is read only at click time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mItem = (Track) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (2 == variableId) {
            this.mViewModel = (TrackListVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * localFieldCount is 0, so no observable field is registered and none can mark this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
