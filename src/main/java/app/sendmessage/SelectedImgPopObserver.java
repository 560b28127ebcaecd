package app.sendmessage;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;

import androidx.lifecycle.Observer;

/**
 * Reacts to a SendMessageInitialState by calling popBackStack() on the fragment's NavController.
 * Nothing from the state itself is read.
 */
public final class SelectedImgPopObserver implements Observer<SendMessageInitialState> {
    public final SelectedImgFragment fragment;

    @Override
    public final void onChanged(SendMessageInitialState it) {
        SelectedImgFragment fragment = this.fragment;

        NavController findNavController = NavHostFragment.findNavController(fragment);
        findNavController.popBackStack();
    }

    public SelectedImgPopObserver(SelectedImgFragment fragment) {
        this.fragment = fragment;
    }
}
