/*
 * Binds the message-recording controls to a SendMessageVM: the play button's icon follows the view
 * model's playIconRes LiveData, and clicks on the play and delete buttons go through onItemClick.
 * A play click toggles between Playing and Paused, pausing or resuming the view model's
 * MediaPlayer and sendTimer along with the state. From Finished it resets the countdown, stops
 * timer and player and starts playback again, while from any other state it only starts playback;
 * delete calls stopAndReset. State changes only set bits in mDirtyFlags, which executeBindings
 * takes and clears before touching the views.
 */
package app.binding;

import android.media.MediaPlayer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import cz.anywhere.radiospin.R;

import java.util.Objects;
import java.util.concurrent.Future;

import app.ui.common.click.ClickDelegate;
import app.audio.PlaybackState;
import app.common.image.PollingTimer;
import app.common.adapters.BindingAdapters;

/**
 * SendMessageRecord Fragment data binding class.
 */
public class FragmentSendMessageRecordBindingImpl extends RecordBindingBase implements ClickDelegate.ClickHandler {

	/**
	 * Slots 3 and 4 are views located by resource id; the other slots come from the layout's bound
	 * views.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.viewLayoutSendMessageRecordMediaBackground, 3);
		sViewsWithIds.put(R.id.buttonLayoutSendMessageRecordRecord, 4);
	}
	
	/**
	 * Bits are 1 play icon LiveData, 2 view model and 4 full rebind; invalidateAll in the
	 * constructor replaces the all-ones start value with 4.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final ConstraintLayout rootLayout;
	// listeners
	public final View.OnClickListener playClickListener;
	public final View.OnClickListener deleteClickListener;
	
	// ==============================================
	
	public FragmentSendMessageRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Five slots: 0 is the root layout, 3 and 4 are found through sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	
	private FragmentSendMessageRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the single observed LiveData slot, playIconRes.
		super(bindingComponent, root, 1,
			(AppCompatImageButton) bindings[2],
			(AppCompatImageButton) bindings[1],
			(AppCompatImageButton) bindings[4],
			(View) bindings[3]);
		// initialize member variables
		this.deleteButton.setTag(null);
		this.playButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// attach listeners (Click, Checked, etc ...)
		this.playClickListener = new ClickDelegate(this, 1);
		this.deleteClickListener = new ClickDelegate(this, 2);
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
					PlaybackState state = viewModel.state.getValue();
					// A click while the state LiveData holds null does nothing.
					if (state != null) {
						switch (state) {
							case Playing: {
								viewModel.state.setValue(PlaybackState.Paused);
								// The state is flipped first; the player may be null, in which
								// case only state and timer change.
								MediaPlayer mediaPlayer = viewModel.getRecordService().player;
								if (mediaPlayer != null) {
									mediaPlayer.pause();
								}
								PollingTimer timer = viewModel.sendTimer;
								// cancel(false) lets a run already in progress finish instead of
								// interrupting it.
								if (timer.running) {
									Future future = timer.task;
									// Throws NullPointerException if the timer is marked running
									// without a task.
									Objects.requireNonNull(future);
									future.cancel(false);
									timer.running = false;
								}
								break;
							}
							case Paused: {
								viewModel.state.setValue(PlaybackState.Playing);
								MediaPlayer mediaPlayer = viewModel.getRecordService().player;
								if (mediaPlayer != null) {
									mediaPlayer.start();
								}
								viewModel.sendTimer.start();
								break;
							}
							case Finished: {
								// rewind and play the recording again
								viewModel.sendCountdown.postValue(0);
								viewModel.sendTimer.stop();
								MediaPlayer mediaPlayer = viewModel.getRecordService().player;
								if (mediaPlayer != null) {
									mediaPlayer.stop();
								}
								viewModel.startPlayback();
								break;
							}
							// Any other PlaybackState value starts playback directly.
							default: {
								viewModel.startPlayback();
								break;
							}
						}
					}
				}
				break;
			}
			case 2: {
				SendMessageVM viewModel = appViewModel;
				value = null != viewModel;
				if (value) {
					viewModel.stopAndReset();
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
		// Flags set while this pass runs stay in mDirtyFlags for the next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SendMessageVM viewModel = this.appViewModel;
		
		// declare variables that we will use
		LiveData<Integer> playIconRes = null;
		Integer playIcon = 0;
		
		// 7 is every bit, so any change, including a new view model, rereads the icon and
		// re-registers slot 0 on the current playIconRes.
		if ((dirtyFlags & 7) != 0) {
			playIconRes = null != viewModel ? viewModel.playIconRes : null;
			
			// register the live data and read its value
			updateLiveDataRegistration(0, playIconRes);
			
			// With no view model or no value yet, safeUnbox yields 0 and the button gets resource
			// id 0.
			playIcon = ViewDataBinding.safeUnbox(null != playIconRes ? playIconRes.getValue() : null);
		}
		// Bit 4 only: both click listeners are attached on a full rebind.
		if ((dirtyFlags & 4) != 0) {
			switch (0) {
				case 0:
					this.deleteButton.setOnClickListener(this.deleteClickListener);
					this.playButton.setOnClickListener(this.playClickListener);
			}
		}
		
		if ((dirtyFlags & 7) != 0) {
			BindingAdapters.setImageResource(this.playButton, playIcon);
		}
	}
	
	// ==============================================
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets just the full-rebind bit, which every mask in executeBindings includes.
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
			// Routes through setViewModel, so a direct call and variable id 2 behave the same.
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
				return onChangeViewModelPlayIconRes((MutableLiveData) variable, fieldId);
		}
		return false;
	}
	
	// ------------------------------------------------
	// additional methods
	// ------------------------------------------------
	
	private boolean onChangeViewModelPlayIconRes(MutableLiveData variable, int fieldId) {
		// LiveData changes arrive with field id 0; returning true lets the base class schedule the
		// rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
}
