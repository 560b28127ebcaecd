package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import cz.anywhere.radiospin.R;

import app.ui.common.click.ClickDelegate;
import app.sendmessage.data.RadioMessageSender;
import app.sendmessage.image.ImagePathState;
import app.common.adapters.BindingAdapters;

public class ViewSendMessageBindingImpl extends ViewSendMessageBinding implements ClickDelegate.ClickHandler {
	
	/**
	 * Bits are 1 photo live data, 2 view model and 4 full rebind.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final ConstraintLayout rootLayout;
	public final ImageButton removeImageButton;
	// listeners
	public final View.OnClickListener removeImageClickListener;
	public final View.OnClickListener imageClickListener;
	
	// ==============================================
	
	public ViewSendMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}
	
	private ViewSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, with slot 0 observing the photo.
		super(bindingComponent, root, 1
			, (ImageView) bindings[1]);
		// initialize member variables
		this.backgroundImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.removeImageButton = (ImageButton) bindings[2];
		this.removeImageButton.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// attach listeners (Click, Checked, etc ...)
		this.removeImageClickListener = new ClickDelegate(this, 2);
		this.imageClickListener = new ClickDelegate(this, 1);
		invalidateAll();
	}
	
	//region LISTENERS
	@Override
	public final void onItemClick(int sourceId, View view) {
		// with this switch we are selecting callback to current layout
		boolean value;
		switch (sourceId) {
			case 1: {
				SendMessageVM viewModel = appViewModel;
				value = null != viewModel;
				if (value) {
					// String.valueOf turns an unset photo into the text "null", not a null path.
					viewModel.postEvent(new ImagePathState(String.valueOf(viewModel.getMessageManager().photoPath.getValue())));
				}
				break;
			}
			case 2: {
				SendMessageVM viewModel = appViewModel;
				value = null != viewModel;
				// Clicks are ignored until a view model is bound.
				if (value) {
					RadioMessageSender messageManager = viewModel.getMessageManager();
					messageManager.photoPath.postValue(null);
				}
				break;
			}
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
		SendMessageVM viewModel = this.appViewModel;

		// declare variables that we will use
		RadioMessageSender messageManager = null;
		LiveData photoPathLiveData = null;
		String photoPath = null;
		
		// Mask 7 means any change rereads the photo. Without a view model, slot 0 is registered
		// with null and the value stays null.
		if ((dirtyFlags & 7) != 0) {
			if (viewModel != null) {
				messageManager = viewModel.getMessageManager();
			}
			photoPathLiveData = null != messageManager ? messageManager.photoPath : null;
			// register the live data and read its value
			updateLiveDataRegistration(0, photoPathLiveData);
			
			photoPath = null != photoPathLiveData ? (String) photoPathLiveData.getValue() : null;
		}
		// Listeners are set only on a full rebind.
		if ((dirtyFlags & 4) != 0) {
			switch (0) {
				case 0:
					this.backgroundImage.setOnClickListener(this.imageClickListener);
			}
			switch (0) {
				case 0:
					this.removeImageButton.setOnClickListener(this.removeImageClickListener);
			}
		}
		
		if ((dirtyFlags & 7) != 0) {
			BindingAdapters.loadImage(this.backgroundImage, photoPath, null);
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
		// variable id 2 is the view model
		if (2 == variableId) {
			setViewModel((SendMessageVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(SendMessageVM viewModel) {
		this.appViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		// notify that the variable has changed
		notifyPropertyChanged(2);
		requestRebind();
	}

	// bindable var when changing value set flag and request ui update
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelMessage((MutableLiveData) variable, fieldId);
		}
		return false;
	}
	
	// ------------------------------------------------
	// additional methods
	// ------------------------------------------------
	
	private boolean onChangeViewModelMessage(MutableLiveData variable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
}
