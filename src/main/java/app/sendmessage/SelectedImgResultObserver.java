package app.sendmessage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;

import app.ui.message.DialogMessage;

import common.util.BindingAdapters;

import d.q.q;

/**
 * Handles a DialogMessage result. It calls i() on the fragment's NavController, then shows the
 * message, if any, as a snackbar.
 */
public final class SelectedImgResultObserver implements q {
    public final SelectedImgFragment fragment;
    public final View view;

    @Override
    public final void d(Object result) {
        Fragment fragment = this.fragment;
        View view = this.view;
        // Any other value type fails this cast with a ClassCastException.
        DialogMessage it = (DialogMessage) result;
        int initialIndex = SelectedImgFragment.initialIndex;
        j.n.b.f_2.e(fragment, "this$0");
        j.n.b.f_2.e(view, "$view");
        j.n.b.f_2.f(fragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(fragment);
        j.n.b.f_2.b(findNavController, "NavHostFragment.findNavController(this)");
        findNavController.i();
        Number number = it.messageRes;
        // A null messageRes skips the snackbar, but the navigation call above has already run.
        if (number != null) {
            String string = fragment.getString(number.intValue());
            j.n.b.f_2.d(string, "getString(messageRes)");

            // Anchored to the view captured at construction.
            BindingAdapters.showSnackbar(fragment, view, string, null, null, 12);
        }
    }

    public SelectedImgResultObserver(SelectedImgFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
