/*
 * Moves from the send-message screen to the selected-image screen each time an ImagePathState is
 * emitted; the state's contents are not read.
 */
package app.sendmessage.data;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;

import cz.anywhere.radiospin.R;

import app.sendmessage.image.ImagePathState;

import androidx.lifecycle.Observer;

public final class NavigateToSelectedImgObserver implements Observer<ImagePathState> {
    public final SendMessageFragment fragment;

    @Override
    public final void onChanged(ImagePathState it) {
        SendMessageFragment fragment = this.fragment;
        NavController findNavController = NavHostFragment.findNavController(fragment);
        // With null arguments and null NavOptions, the destination gets no bundle and only the
        // action's own options from the navigation graph apply.
        findNavController.navigate(R.id.action_sendMessageFragment_to_selectedImgFragment, null, null);
    }

    public NavigateToSelectedImgObserver(SendMessageFragment fragment) {
        this.fragment = fragment;
    }
}
