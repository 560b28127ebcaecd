/*
 * Binds one program schedule row: executeBindings reads the ScheduleResponse and fills the image,
 * texts and progress bar, choosing which of the time and now-playing texts to show from whether
 * the program is running now. A click on the row posts a ProgramDetailState built from the same
 * schedule to the view model. Nothing is observed, so rebinds come only from setVariable and
 * invalidateAll. Bits are 1 schedule, 2 view model and 4 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.schedule.ScheduleResponse;
import com.gallaria.ui.fragment.program.ProgramVM;
import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;
import app.programdetail.state.ProgramDetailState;
import app.ui.common.click.ClickDelegate;

public class ProgramItemBindingImpl extends ProgramItemBinding implements ClickDelegate.ClickHandler {
  /**
   * The barrier has an id but no binding tag, so it is listed here to land in slot 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final View.OnClickListener mCallback;
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.barrierItemProgramProgress, 7);
  }

  public ProgramItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots, 0 to 7, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings, indexed by their binding position.
  private ProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, since nothing in the row is observed.
    super(bindingComponent, root, 0, (Barrier) bindings[7],
        (ImageView) bindings[1], (ProgressBar) bindings[3],
        (MaterialTextView) bindings[4], (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.timeText.setTag(null);
    this.nowPlayingText.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Fields are read when clicked; a missing view model drops the click, and a missing schedule
    // still posts a state wrapping null.
    BaseVM vm = this.mViewModel;
    ScheduleResponse scheduleResponse = this.mSchedule;
    if (vm != null) {
      vm.postEvent(new ProgramDetailState(scheduleResponse));
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ScheduleResponse schedule = this.mSchedule;
    int progressValue = 0;
    // 0x5 is the schedule or full invalidation; the view model bit 2 is tested by no mask, since
    // the model matters only on click.
    long scheduleDirty = dirtyFlags & 0x5L;
    String title;
    String description;
    String currentProgramTime;
    String image;
    int nowPlayingVisibility;
    int runningVisibility;
    if (scheduleDirty != 0L) {
      boolean runningNow;
      int progress;
      if (schedule != null) {
        runningNow = schedule.getRunningNow();
        title = schedule.getTitle();
        description = schedule.getDescription();
        currentProgramTime = schedule.getCurrentProgramTime();
        progress = schedule.getProgress();
        image = schedule.getImage();
      } else {
        // A null schedule counts as not running with progress 0, so the progress bar and time text
        // hide, and the now-playing text shows with no text.
        image = null;
        title = null;
        description = null;
        currentProgramTime = null;
        runningNow = false;
        progress = 0;
      }
      if (scheduleDirty != 0L) {
        if (runningNow) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
        if (runningNow) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // A running program shows the progress bar and time
      // text and hides the now-playing text. A program that is not running shows the reverse.
      runningVisibility = runningNow ? View.VISIBLE : View.GONE;
      nowPlayingVisibility = runningNow ? View.GONE : View.VISIBLE;
      progressValue = progress;
    } else {
      image = null;
      title = null;
      description = null;
      currentProgramTime = null;
      runningVisibility = 0;
      nowPlayingVisibility = 0;
    }
    // Example: a running program with progress 40 sets the bar to 40 and shows it and the time
    // text, while the now-playing text, given the same time string, is gone. The zero defaults
    // from the outer else never reach views, because this block uses the same 0x5 mask.
    if ((0x5L & dirtyFlags) != 0L) {
      ImageView imageView = this.imageView;
      BindingAdapters.loadImageWithPlaceholder(imageView, image,
          AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder), null);
      this.progressBar.setProgress(progressValue);
      this.progressBar.setVisibility(runningVisibility);
      TextViewBindingAdapter.setText(this.timeText, currentProgramTime);
      this.timeText.setVisibility(runningVisibility);
      TextViewBindingAdapter.setText(this.nowPlayingText, currentProgramTime);
      this.nowPlayingText.setVisibility(nowPlayingVisibility);
      TextViewBindingAdapter.setText(this.titleText, title);
      BindingAdapters.setDescriptionText(this.descriptionText, description);
    }
    // The listener is attached only on full invalidation.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.rootLayout.setOnClickListener(this.mCallback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 alone satisfies both masks in executeBindings.
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the schedule and id 2 the view model; any other id returns false and changes
    // nothing.
    if (1 == variableId) {
      this.mSchedule = (ScheduleResponse) variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else if (2 == variableId) {
      this.mViewModel = (ProgramVM) variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
