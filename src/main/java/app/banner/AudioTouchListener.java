/*
 * Reacts only to ACTION_DOWN on an audio control. A press while the record timer is idle posts an
 * ImageIdleState event, and a press while it runs ends recording via finishRecording(false).
 */
package app.banner;

import android.view.MotionEvent;
import android.view.View;

import app.sendmessage.image.ImageIdleState;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

public final class AudioTouchListener implements View.OnTouchListener {

    public final SendMessageVM viewModel;

    public AudioTouchListener(SendMessageVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final SendMessageVM viewModel = this.viewModel;

        if (event.getAction() == MotionEvent.ACTION_DOWN && !viewModel.recordTimer.running) {
            viewModel.postEvent(new ImageIdleState());

        } else if (event.getAction() == MotionEvent.ACTION_DOWN && viewModel.recordTimer.running) {
            viewModel.finishRecording(false);
        }
        // Returning false never consumes the event, so the view's own touch handling still runs.
        return false;
    }
}
