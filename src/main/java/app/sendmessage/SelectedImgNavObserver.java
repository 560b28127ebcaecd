package app.sendmessage;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;

import app.sendmessage.state.SendMessageIdleState;

import androidx.lifecycle.Observer;

/**
 * Reacts to a SendMessageIdleState by calling popBackStack() on the fragment's NavController. The
 * state's contents are not read.
 */
public final class SelectedImgNavObserver implements Observer<SendMessageIdleState> {
    public final SelectedImgFragment fragment;

    @Override
    public final void onChanged(SendMessageIdleState it) {
        SelectedImgFragment fragment = this.fragment;

        NavController findNavController = NavHostFragment.findNavController(fragment);
        findNavController.popBackStack();
    }

    public SelectedImgNavObserver(SelectedImgFragment fragment) {
        this.fragment = fragment;
    }
}
