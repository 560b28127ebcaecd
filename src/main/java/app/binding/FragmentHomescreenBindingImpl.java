/*
 * Binds the home screen layout to a view model. Each binding pass copies the play icon, cover art,
 * title-and-artist text, loading status and banner list from the view model and its audio service
 * into views found once in the constructor. Changes arrive through setVariable, for the view
 * model, and through onFieldChange, for four observed LiveData slots. Both only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those bits
 * and updates just the views whose inputs changed, while play-button clicks go through onItemClick
 * to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gallaria.api.response.banner.BannerResponse;
import com.gallaria.ui.fragment.homescreen.HomescreenVM;
import com.gallaria.ui.viewmodel.BaseVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;

import app.ui.common.click.ClickDelegate;
import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import app.player.StreamPlayer;
import app.common.adapters.BindingAdapters;

/**
 * Main Fragment data binding class.
 */
public class FragmentHomescreenBindingImpl extends HomescreenBindingBase implements ClickDelegate.ClickHandler {

	/**
	 * Maps resource ids of views the layout does not bind to slots 5 to 8 of the array built by
	 * mapBindings, so the constructor can pass them on by index.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layoutHomeScreenParent, 5);
		sViewsWithIds.put(R.id.imageViewHomeScreenShine, 6);
		sViewsWithIds.put(R.id.layoutMenu, 7);
		sViewsWithIds.put(R.id.viewStub, 8);
	}
	
	/**
	 * Bits are 1 play icon, 2 cover URL, 4 title and artist, 8 loading status, 16 view model
	 * and 32 full rebind. The constructor replaces this all-ones start value with 32.
	 */
	public long mDirtyFlags = -1L;
	// listeners
	public final View.OnClickListener mCallback;
	
	// ==============================================
	
	public FragmentHomescreenBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Nine slots: 0 to 4 hold the bound views and 5 to 8 the views located through
		// sViewsWithIds; the private constructor casts each slot to its view type by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	
	private FragmentHomescreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 is the count of observed LiveData slots, matching the registrations 0 to 3 in
		// executeBindings.
		super(bindingComponent, root, 4,
			(AppCompatImageView) bindings[1],
			(AppCompatImageView) bindings[2],
			(AppCompatImageView) bindings[6],
			(ConstraintLayout) bindings[5],
			(FrameLayout) bindings[7],
			(LoadingView) bindings[0],
			(Slider) bindings[4],
			(TextView) bindings[3],
			new ViewStubProxy((ViewStub) bindings[8]));
		// initialize member variables
		this.artworkView.setTag(null);
		// These views were already located by mapBindings, so their layout tags are cleared; only
		// the root keeps a tag, holding this binding.
		this.playButton.setTag(null);
		this.loadingView.setTag(null);
		this.bannerSlider.setTag(null);
		this.titleView.setTag(null);
		// Ties the binding of the layout behind viewStub, once inflated, to this one;
		// executeBindings then runs that binding too.
		this.contentLayout.setContainingBinding(this);
		// Stores this binding on the root view under R.id.dataBinding so it can be looked up from
		// the view later.
		root.setTag(R.id.dataBinding, this);
		// attach listeners (Click, Checked, etc ...)
		this.mCallback = new ClickDelegate(this, 1);
		// Sets the full-rebind bit 32, so the first executeBindings fills every view and attaches
		// the listener.
		invalidateAll();
	}
	
	//region LISTENERS
	@Override
	public final void onItemClick(int sourceId, View view) {
		// this layout has a single callback
		boolean value;
		// This single callback is attached to playButton.
		BaseVM viewModel = appViewModel;
		// A click before a view model is set, or after it is set to null, does nothing.
		value = null != viewModel;
		if (value) {
			viewModel.postPlaybackState();
		}
	}
	//endregion
	
	// ==============================================
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Take and clear the flags in one locked step, so a change flagged while the views are
		// updated lands in mDirtyFlags again and is handled by the next pass instead of being
		// lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once so the whole pass works on one view model; it may be null, and every read
		// below then yields null or 0.
		HomescreenVM viewModel = this.appViewModel;
		
		// declare variables that we will use
		LiveData<ViewState> statusLiveData = null;
		ViewState status = null;
		LiveData<Integer> playIcon = null;
		Integer playIconRes = 0;
		StreamPlayer audioService = null;
		LiveData<String> titleArtistLiveData = null;
		String titleAndArtist = null;
		LiveData<String> coverUrlLiveData = null;
		String coverUrl = null;
		ArrayList<BannerResponse> viewModelBanners = null;
		
		// 63 is every bit, so values are read only when something is dirty.
		if ((dirtyFlags & 63) != 0) {
			// 49 is 32 | 16 | 1: a full rebind, a new view model or a play icon change.
			if ((dirtyFlags & 49) != 0) {
				playIcon = null != viewModel ? viewModel.playIcon : null;
				
				// register the live data and read its value
				updateLiveDataRegistration(0, playIcon);
				
				// safeUnbox turns a missing value into 0, so with no view model or no icon yet the
				// button gets resource id 0.
				playIconRes = ViewDataBinding.safeUnbox(null != playIcon ? playIcon.getValue() : null);
			}
			// 54 is 32 | 16 | 4 | 2, the union of the cover and title masks, so the audio service
			// is fetched once when either needs it.
			if ((dirtyFlags & 54) != 0) {
				audioService = null != viewModel ? viewModel.getAudioService() : null;
				if ((dirtyFlags & 50) != 0) {
					coverUrlLiveData = null != audioService ? audioService.coverUrl : null;
					
					// register the live data and read its value
					updateLiveDataRegistration(1, coverUrlLiveData);
					
					coverUrl = null != coverUrlLiveData ? coverUrlLiveData.getValue() : null;
				}
				if ((dirtyFlags & 52) != 0) {
					titleArtistLiveData = null != audioService ? audioService.distinctTitleAndArtist : null;
					
					// register the live data and read its value
					updateLiveDataRegistration(2, titleArtistLiveData);
					
					titleAndArtist = null != titleArtistLiveData ? titleArtistLiveData.getValue() : null;
				}
			}
			// banners is a plain field, not LiveData, so it is reread only on bit 16 or 32;
			// assigning a new list to the same view model is not picked up here.
			if ((dirtyFlags & 48) != 0 && viewModel != null) {
				viewModelBanners = viewModel.banners;
			}
			// 56 is 32 | 16 | 8, for the loading status.
			if ((dirtyFlags & 56) != 0) {
				statusLiveData = null != viewModel ? viewModel.statusLiveData : null;
				
				// register the live data and read its value
				updateLiveDataRegistration(3, statusLiveData);
				
				status = null != statusLiveData ? statusLiveData.getValue() : null;
			}
		}
		
		// Example: a new cover URL sets only bit 2; 2 & 50 is nonzero so the image reloads, while
		// 2 & 52 and 2 & 49 are 0, so the title and icon are left alone.
		if ((dirtyFlags & 50) != 0) {
			BindingAdapters.loadImage(this.artworkView, coverUrl, null);
		}
		// Bit 32 alone: the click listener and the Normal loading phase are applied on a full
		// rebind, not on each view model change.
		if ((dirtyFlags & 32) != 0) {
			switch (0) {
				case 0:
					this.playButton.setOnClickListener(this.mCallback);
			}
			BindingAdapters.setLoadingPhase(this.loadingView, LoadingPhase.Normal);
		}
		if ((dirtyFlags & 49) != 0) {
			BindingAdapters.setImageResource(this.playButton, playIconRes);
		}
		if ((dirtyFlags & 56) != 0) {
			BindingAdapters.setViewState(this.loadingView, status);
		}
		if ((dirtyFlags & 48) != 0) {
			// the adapter is only set once
			BindingAdapters.setBanners(this.bannerSlider, viewModelBanners);
		}
		if ((dirtyFlags & 52) != 0) {
			TextViewBindingAdapter.setText(this.titleView, titleAndArtist);
		}
		
		// getBinding returns null until the stub is inflated; once it is, that binding's pending
		// updates run in this same pass.
		ViewDataBinding contentBinding = this.contentLayout.getBinding();
		if (contentBinding != null) {
			executeBindingsOn(contentBinding);
		}
	}
	
	// ==============================================
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs the flags, since bit 32 makes every mask in executeBindings
			// match anyway.
			mDirtyFlags = 32;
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
			// A non-null value of another type throws ClassCastException; null is accepted and
			// clears every bound value on the next pass.
			appViewModel = (HomescreenVM) variable;
			synchronized (this) {
				// Bit 16 is in every read mask, so all view-model values are reread and the
				// LiveData registrations move to the new model's objects.
				mDirtyFlags |= 16;
			}
			// notify that the variable has changed
			notifyPropertyChanged(2);
			requestRebind();
		} else {
			variableSet = false;
		}
		// false tells the caller this layout has no variable with that id.
		return variableSet;
	}
	
	// bindable var when changing value set flag and request ui update
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		// Slots follow executeBindings: 0 is the play icon, 1 the cover URL, 2 title and
		// artist, 3 the loading status. Each sets the matching bit 1, 2, 4 or 8.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelPlayIcon((MutableLiveData) variable, fieldId);
			case 1 :
				return onChangeAudioServiceCoverUrl((MutableLiveData) variable, fieldId);
			case 2 :
				return onChangeAudioServiceTitleAndArtist((LiveData<String>) variable, fieldId);
			case 3 :
				return onChangeViewModelStatusLiveData((MutableLiveData) variable, fieldId);
		}
		return false;
	}
	
	// ------------------------------------------------
	// additional methods
	// ------------------------------------------------
	
	private boolean onChangeViewModelPlayIcon(MutableLiveData variable, int fieldId) {
		// LiveData changes arrive with field id 0; any other id returns false and leaves the flags
		// alone, while true lets the base class request the rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeAudioServiceCoverUrl(MutableLiveData variable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeAudioServiceTitleAndArtist(LiveData<String> variable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelStatusLiveData(MutableLiveData variable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}
}
