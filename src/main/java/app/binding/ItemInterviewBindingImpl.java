/*
 * Binds one interview row: setVariable stores the list view model (id 2) or the Interview (id 1)
 * and flags it, and executeBindings copies the interview's image, description and title into the
 * views. A click on the row posts an InterviewItem carrying the current interview to the view
 * model. No LiveData is observed, so the row changes only when a variable is set again or
 * everything is invalidated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.interviews.Interview;
import com.gallaria.ui.fragment.interviews.InterviewsVM;
import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;

import app.ui.common.click.ClickDelegate;
import app.ui.interviews.item.InterviewItem;
import app.common.adapters.BindingAdapters;

public class ItemInterviewBindingImpl extends ItemInterviewBinding implements ClickDelegate.ClickHandler {
	
	/**
	 * Bits are 1 view model, 2 interview and 4 full rebind; the constructor replaces the all-ones
	 * start with 4.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final ConstraintLayout rootLayout;
	// listeners
	public final View.OnClickListener mCallback;
	
	// ==============================================
	
	public ItemInterviewBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}
	
	private ItemInterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observed LiveData slots.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (MaterialTextView) bindings[3]
			, (MaterialTextView) bindings[2]);
		// initialize member variables
		this.image.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.description.setTag(null);
		this.title.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// attach listeners (Click, Checked, etc ...)
		this.mCallback = new ClickDelegate(this, 1);
		invalidateAll();
	}
	
	//region LISTENERS
	@Override
	public final void onItemClick(int sourceId, View view) {
		// this layout has a single callback
		BaseVM viewModel = appViewModel;
		// The interview may be null and is wrapped as it is; the event is posted only when a view
		// model is set.
		Interview interview = item;
		if (null != viewModel) {
			viewModel.postEvent(new InterviewItem(interview));
		}
	}
	//endregion
	
	// ==============================================
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Interview interview = item;
		String interviewTitle = null;
		String interviewImage = null;
		String interviewDescription = null;
		
		// 6 is 4 | 2, so a new view model (bit 1) alone does not reread the interview.
		if ((dirtyFlags & 6) != 0) {
			// With a null interview all three strings stay null and are still passed to the
			// adapters below.
			if (interview != null) {
				interviewTitle = interview.getTitle();
				interviewImage = interview.getImage();
				interviewDescription = interview.getDescription();
			}
		}
		
		if ((dirtyFlags & 6) != 0) {
			BindingAdapters.loadImageWithPlaceholder(this.image, interviewImage, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder), null);
			BindingAdapters.setDescriptionText(this.description, interviewDescription);
			BindingAdapters.setTextOrHide(this.title, interviewTitle);
		}
		// The row click listener is attached only on a full rebind.
		if ((dirtyFlags & 4) != 0) {
			switch (0) {
				case 0:
					this.rootLayout.setOnClickListener(this.mCallback);
			}
		}
	}
	
	// ==============================================
	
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
			if (mDirtyFlags != 0)
				return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// variable id 2 is the view model, 1 the interview
		if (2 == variableId) {
			appViewModel = (InterviewsVM) variable;
			synchronized (this) {
				// Bit 1 matches no mask in executeBindings, so the pass this triggers changes no
				// view; only the click handler reads the view model.
				mDirtyFlags |= 1;
			}
			// notify that the variable has changed
			notifyPropertyChanged(2);
			requestRebind();
		} else if (1 == variableId) {
			item = (Interview) variable;
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			// notify that the variable has changed
			notifyPropertyChanged(1);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	// this layout observes no live data
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}
}
