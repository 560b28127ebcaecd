/*
 * Maps a boolean playback state to a drawable resource id and publishes it on the view model's
 * play icon value.
 */
package app.network.observer;

import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/** Switches the play button icon with the playback state. */
public final class PlayPauseIconObserver implements Observer<Boolean> {
    public final BaseVM viewModel;

    public PlayPauseIconObserver(BaseVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean it) {
        BaseVM viewModel = this.viewModel;
        // A null state is rejected here with an exception naming it, instead of failing on
        // unboxing.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // True means playing, so the icon offers pause; false shows the play icon.
        if (it.booleanValue()) {
            viewModel.playIcon.setValue(Integer.valueOf(R.drawable.ic_pause));
        } else {
            viewModel.playIcon.setValue(Integer.valueOf(R.drawable.ic_play));
        }
    }
}
