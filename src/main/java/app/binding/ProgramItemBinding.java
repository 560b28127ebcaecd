/*
 * Holds the views of one schedule row (image, progress bar, and time, now-playing, title and
 * description texts), plus the schedule entry and ProgramVM set on it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.schedule.ScheduleResponse;
import com.gallaria.ui.fragment.program.ProgramVM;

public abstract class ProgramItemBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final MaterialTextView descriptionText;
  /**
   * Read only when the row is clicked, so changing it redraws nothing.
   */
  public ProgramVM mViewModel;
  public final ProgressBar progressBar;
  /**
   * The row's data; null leaves the texts empty and shows the row as not running.
   */
  public ScheduleResponse mSchedule;
  public final MaterialTextView titleText;
  public final MaterialTextView timeText;
  public final MaterialTextView nowPlayingText;

  public ProgramItemBinding(Object bindingComponent, View root, int localFieldCount,
      Barrier barrierItemProgramProgress, ImageView imageView, ProgressBar progressBar,
      MaterialTextView timeText, MaterialTextView nowPlayingText, MaterialTextView titleText,
      MaterialTextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.nowPlayingText = nowPlayingText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
