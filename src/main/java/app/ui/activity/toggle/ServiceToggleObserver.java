package app.ui.activity.toggle;

import android.app.Activity;
import android.content.Intent;

import com.gallaria.service.MusicPlayerService;

import androidx.lifecycle.Observer;

import app.network.observer.event.PlayToggleState;

public final class ServiceToggleObserver implements Observer<PlayToggleState> {
    public final BaseActivity owner;

    public ServiceToggleObserver(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(PlayToggleState state) {
        Activity activity = owner;
        // A playing state stops the player service and any other state starts it. Starting an
        // already running service does not create a second instance.
        if (state.playing) {
            activity.stopService(new Intent(activity, MusicPlayerService.class));
        } else {
            activity.startService(new Intent(activity, MusicPlayerService.class));
        }
    }
}
