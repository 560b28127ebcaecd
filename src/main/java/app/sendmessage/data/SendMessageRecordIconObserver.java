/*
 * Picks the play-button icon for each PlaybackState change and, for one state, stops stream
 * playback before showing the pause icon.
 */
package app.sendmessage.data;

import app.audio.PlaybackState;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import cz.anywhere.radiospin.R;

import androidx.lifecycle.Observer;

public final class SendMessageRecordIconObserver implements Observer<PlaybackState> {
    public final SendMessageVM vm;

    @Override
    public final void onChanged(PlaybackState playbackState) {
        SendMessageVM vm = this.vm;
        // -1 stands for a null state and falls through to the play icon.
        int i = -1;
        if (playbackState != null) {
            // Values 1 to 4 follow the declaration order of PlaybackState.
            i = playbackState.ordinal() + 1;
        }
        // Mapping: 2 (the second constant) stops audioService playback and shows pause, 4 shows
        // replay, and 1, 3, null or any later constant show play.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        vm.playIconRes.setValue(R.drawable.ic_play);
                    } else {
                        vm.playIconRes.setValue(R.drawable.ic_replay);
                    }
                } else {
                    vm.playIconRes.setValue(R.drawable.ic_play);
                }
            } else {
                vm.getAudioService().stopPlayback();
                vm.playIconRes.setValue(R.drawable.ic_pause);
            }
        } else {
            vm.playIconRes.setValue(R.drawable.ic_play);
        }
    }

    public SendMessageRecordIconObserver(SendMessageVM vm) {
        this.vm = vm;
    }
}
