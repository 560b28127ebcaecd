package app.sendmessage;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;

import d.q.q;

/**
 * Reacts to a SendMessageInitialState by calling i() on the fragment's NavController. Nothing from
 * the state itself is read.
 */
public final class SelectedImgPopObserver implements q {
    public final SelectedImgFragment fragment;

    @Override
    public final void d(Object it) {
        SelectedImgFragment fragment = this.fragment;
        // Another value type throws ClassCastException here.
        SendMessageInitialState sendMessageInitialState = (SendMessageInitialState) it;
        int initialIndex = SelectedImgFragment.initialIndex;
        j.n.b.f_2.e(fragment, "this$0");

        j.n.b.f_2.f(fragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(fragment);
        j.n.b.f_2.b(findNavController, "NavHostFragment.findNavController(this)");
        findNavController.i();
    }

    public SelectedImgPopObserver(SelectedImgFragment fragment) {
        this.fragment = fragment;
    }
}
