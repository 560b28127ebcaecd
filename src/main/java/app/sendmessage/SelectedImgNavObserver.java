package app.sendmessage;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;

import app.sendmessage.state.SendMessageIdleState;

import d.q.q;

/**
 * Reacts to a SendMessageIdleState by calling i() on the fragment's NavController. The state's
 * contents are not read.
 */
public final class SelectedImgNavObserver implements q {
    public final SelectedImgFragment fragment;

    @Override
    public final void d(Object it) {
        SelectedImgFragment fragment = this.fragment;
        // Another value type throws ClassCastException here.
        SendMessageIdleState sendMessageIdleState = (SendMessageIdleState) it;
        int initialIndex = SelectedImgFragment.initialIndex;
        j.n.b.f_2.e(fragment, "this$0");

        j.n.b.f_2.f(fragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(fragment);
        j.n.b.f_2.b(findNavController, "NavHostFragment.findNavController(this)");
        findNavController.i();
    }

    public SelectedImgNavObserver(SelectedImgFragment fragment) {
        this.fragment = fragment;
    }
}
