package app.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.network.observer.event.PlayToggleState;

import com.gallaria.service.MusicPlayerService;

/**
 * Stops or starts the music player service depending on the received state.
 */
public final class PlaybackToggleObserver implements Observer<PlayToggleState>
{
    public final BaseFragment fragment;

    public PlaybackToggleObserver(final BaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final PlayToggleState state)
    {
        // requireActivity() and requireContext() throw IllegalStateException if the fragment is
        // not attached when a state arrives.
        final Fragment fragment = this.fragment;
        // A playing state stops MusicPlayerService; any other state starts it.
        if (state.playing)
        {
            fragment.requireActivity().stopService(new Intent(fragment.requireContext(), MusicPlayerService.class));
        }
        else
        {
            fragment.requireActivity().startService(new Intent(fragment.requireContext(), MusicPlayerService.class));
        }
    }
}
