package app.sendmessage.data;

import app.audio.PlaybackState;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import cz.anywhere.radiospin.R;

import d.q.q;

/**
 * Picks the play button icon from the PlaybackState.
 */
public final class SendMessageRecordIconObserver implements q {
    public final SendMessageVM vm;

    @Override
    public final void d(Object it) {
        SendMessageVM vm = this.vm;
        PlaybackState playbackState = (PlaybackState) it;
        j.n.b.f_2.e(vm, "this$0");
        int i = -1;
        // A null state leaves i at -1, which falls through to ic_play.
        if (playbackState != null) {
            // Values 1 to 4 come from StateSwitchMap, so which state gets which icon depends on
            // that table.
            i = SendMessageVM.StateSwitchMap.$SwitchMap$app$audio$PlaybackState[playbackState.ordinal()];
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        vm.playIconRes.k(R.drawable.ic_play);
                    } else {
                        vm.playIconRes.k(R.drawable.ic_replay);
                    }
                } else {
                    vm.playIconRes.k(R.drawable.ic_play);
                }
            } else {
                // Only this case stops audioService playback, before the pause icon is shown.
                vm.getAudioService().stopPlayback();
                vm.playIconRes.k(R.drawable.ic_pause);
            }
        } else {
            vm.playIconRes.k(R.drawable.ic_play);
        }
    }

    public SendMessageRecordIconObserver(SendMessageVM vm) {
        this.vm = vm;
    }
}
