/*
 * Binds one team row from a TeamResponse and turns taps on the row into a ModeratorItem event
 * posted to the view model. Nothing is observed, so only setVariable and invalidateAll set
 * mDirtyFlags and request a rebind. executeBindings refreshes the avatar, name and description
 * when the team or everything is dirty, and attaches the click listener only on a full rebind. The
 * click path reads the current team and view model at the moment of the tap instead of using
 * values bound earlier.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.team.TeamResponse;
import com.gallaria.ui.fragment.moderators.ModeratorsVM;
import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;
import app.ui.common.click.ClickDelegate;
import app.ui.moderators.item.ModeratorItem;

public class TeamItemBinding extends AbstractTeamBinding implements ClickDelegate.ClickHandler {

    /**
     * Bits: 1 means viewModel was set, 2 team was set and 4 full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener clickListener;

    public TeamItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 is the root row, 1 the avatar, 2 the name and 3 the
        // description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once by mapBindings
    private TeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        avatar.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        nameText.setTag(null);
        descriptionText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The final listener is created in the constructor, with this binding as its ClickHandler
        // and id 1, so it exists before the first executeBindings attaches it.
        clickListener = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;

        // Setting viewModel (bit 1) changes no view, because executeBindings only tests masks 6
        // and 4. The model is used only on click.
        if (2 == variableId) {
            viewModel = (ModeratorsVM) object;

            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (1 == variableId) {
            team = (TeamResponse) object;

            synchronized (this) {
                mDirtyFlags |= 2;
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
            mDirtyFlags = 4;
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
        String teamNameTrimmed = null;
        String teamImage = null;
        Drawable avatarAndroidDrawableDrawablePlaceholder = null;
        Context avatarContext = null;
        String teamDescription = null;
        synchronized (this) {
            lDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TeamResponse team = this.team;

        // Mask 6 = 2|4 means a new team or a full rebind. A null team passes null to all three
        // view setters.
        if ((lDirtyFlags & 6) != 0) {
            if (team != null) {
                teamNameTrimmed = team.getNameTrimmed();
                teamImage = team.getImage();
                teamDescription = team.getDescription();
            }
        }

        if ((lDirtyFlags & 6) != 0) {

            avatarContext = this.avatar.getContext();
            // The placeholder is resolved from the avatar's context on every team rebind, even
            // when the image URL is null.
            avatarAndroidDrawableDrawablePlaceholder = AppCompatResources.getDrawable(avatarContext, R.drawable.placeholder);
            BindingAdapters.loadImageWithPlaceholder(this.avatar, teamImage, avatarAndroidDrawableDrawablePlaceholder, null);
            TextViewBindingAdapter.setText(this.nameText, teamNameTrimmed);
            BindingAdapters.setDescriptionText(this.descriptionText, teamDescription);
        }
        // Only the full-rebind bit sets the click listener, so it is attached after construction
        // and after each invalidateAll.
        if ((lDirtyFlags & 4) != 0) {

            this.mboundView0.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onItemClick(int id, View targetView) {

        BaseVM viewModel = this.viewModel;
        TeamResponse team = this.team;
        // With no view model the tap is ignored. The team is passed as it is, so a null team still
        // produces an event.
        boolean viewModellambdaNullModel = (viewModel != null);

        if (viewModellambdaNullModel) {

            viewModel.postEvent(new ModeratorItem(team));
        }

    }
}
