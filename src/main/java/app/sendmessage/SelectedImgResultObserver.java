/*
 * Holds a fragment and a view fixed at construction and, for each emitted DialogMessage, navigates
 * back before resolving the text, so the snackbar is anchored to the view given at construction
 * rather than to one looked up afterwards.
 */
package app.sendmessage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;

import app.ui.message.DialogMessage;

import app.common.adapters.BindingAdapters;

import androidx.lifecycle.Observer;

/**
 * Handles a DialogMessage result. It calls popBackStack() on the fragment's NavController, then
 * shows the message, if any, as a snackbar.
 */
public final class SelectedImgResultObserver implements Observer<DialogMessage> {
    public final SelectedImgFragment fragment;
    public final View view;

    @Override
    public final void onChanged(DialogMessage dialogMessage) {
        Fragment fragment = this.fragment;
        View view = this.view;
        NavController findNavController = NavHostFragment.findNavController(fragment);
        findNavController.popBackStack();
        // A null messageRes skips the snackbar, but the pop above has already happened; a null
        // dialogMessage itself would throw here.
        Number messageRes = dialogMessage.messageRes;
        if (messageRes != null) {
            // intValue() turns the Number into the int string resource id that getString needs.
            String string = fragment.getString(messageRes.intValue());

            BindingAdapters.showSnackbar(fragment, view, string, null, null);
        }
    }

    public SelectedImgResultObserver(SelectedImgFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
