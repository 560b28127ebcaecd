package app.sendmessage.data;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;

import cz.anywhere.radiospin.R;

import app.sendmessage.image.ImagePathState;

import d.q.q;

/**
 * Moves to the selected-image screen when an ImagePathState arrives.
 */
public final class NavigateToSelectedImgObserver implements q {
    public final SendMessageFragment fragment;

    @Override
    public final void d(Object it) {
        SendMessageFragment fragment = this.fragment;
        ImagePathState imagePathState = (ImagePathState) it;
        int initialIndex = SendMessageFragment.initialIndex;
        j.n.b.f_2.e(fragment, "this$0");
        j.n.b.f_2.f(fragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(fragment);
        j.n.b.f_2.b(findNavController, "NavHostFragment.findNavController(this)");
        // The action is resolved from the current destination, so this throws
        // IllegalArgumentException unless that destination defines it. No arguments or options are
        // passed.
        findNavController.navigate(R.id.action_sendMessageFragment_to_selectedImgFragment, null, null);
    }

    public NavigateToSelectedImgObserver(SendMessageFragment fragment) {
        this.fragment = fragment;
    }
}
