package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.interviews.detail.InterviewVM;

import cz.anywhere.radiospin.R;
import app.common.adapters.BindingAdapters;

public class FragmentInterviewDetailBindingImpl extends FragmentInterviewDetailBinding {
	
	/**
	 * Bits are 1 titleText, 2 imageUrl, 4 htmlContent, 8 view model and 16 full rebind.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final NestedScrollView scrollView;
	
	// ==============================================
	
	public FragmentInterviewDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// There are no untagged views. Slot 0 is the scroll view, 1 the title, 2 the image and 3
		// the content.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}
	
	private FragmentInterviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three local fields, for live data slots 0 to 2.
		super(bindingComponent, root, 3
			, (ImageView) bindings[2]
			, (MaterialTextView) bindings[1]
			, (WebView) bindings[3]);
		// initialize member variables
		this.image.setTag(null);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.title.setTag(null);
		this.content.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	// ==============================================
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		InterviewVM viewModel = this.appViewModel;
		
		// declare variables that we will use
		LiveData<String> titleText = null;
		String titleTextValue = null;
		LiveData<String> imageUrl = null;
		String imageUrlValue = null;
		LiveData<String> htmlContent = null;
		String htmlContentValue = null;
		
		// 31 is any bit. Each inner mask adds one live data bit to 8 and 16, so for example 26 =
		// 16 | 8 | 2 rereads only imageUrl.
		if ((dirtyFlags & 31) != 0) {
			if ((dirtyFlags & 25) != 0) {
				titleText = null != viewModel ? viewModel.titleText : null;
				
				// register the live data and read its value
				updateLiveDataRegistration(0, titleText);
				
				titleTextValue = null != titleText ? titleText.getValue() : null;
			}
			if ((dirtyFlags & 26) != 0) {
				imageUrl = null != viewModel ? viewModel.imageUrl : null;
				
				// register the live data and read its value
				updateLiveDataRegistration(1, imageUrl);
				
				imageUrlValue = null != imageUrl ? imageUrl.getValue() : null;
			}
			if ((dirtyFlags & 28) != 0) {
				htmlContent = null != viewModel ? viewModel.htmlContent : null;
				
				// register the live data and read its value
				updateLiveDataRegistration(2, htmlContent);
				
				htmlContentValue = null != htmlContent ? htmlContent.getValue() : null;
			}
		}
		
		// imageUrl feeds the image, titleText the title and htmlContent the WebView content.
		if ((dirtyFlags & 26) != 0) {
			BindingAdapters.loadImageWithPlaceholder(this.image, imageUrlValue, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder), null);
		}
		if ((dirtyFlags & 25) != 0) {
			BindingAdapters.setTextOrHide(this.title, titleTextValue);
		}
		if ((dirtyFlags & 28) != 0) {
			BindingAdapters.setHtml(this.content, htmlContentValue);
		}
	}
	
	// ==============================================
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 16;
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
			appViewModel = (InterviewVM) variable;
			synchronized (this) {
				// Bit 8 rereads all three values.
				mDirtyFlags |= 8;
			}
			// notify that the variable has changed
			notifyPropertyChanged(2);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	// bindable var when changing value set flag and request ui update
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		// Slot 0 is titleText, 1 imageUrl and 2 htmlContent, as registered in executeBindings.
		// A change sets bit 1, 2 or 4.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTitle((MutableLiveData) variable, fieldId);
			case 1 :
				return onChangeViewModelImage((MutableLiveData) variable, fieldId);
			case 2 :
				return onChangeViewModelDescription((MutableLiveData) variable, fieldId);
		}
		return false;
	}
	
	// ------------------------------------------------
	// additional methods
	// ------------------------------------------------
	
	private boolean onChangeViewModelTitle(MutableLiveData variable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelImage(MutableLiveData variable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelDescription(MutableLiveData variable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}
}
