/*
 * Hides the soft keyboard whenever the bound view is clicked, using the window token of the
 * clicked view.
 */
package app.sendmessage.data;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final SendMessageFragment fragment;

    @Override
    public final void onClick(View it) {
        SendMessageFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached, and the click is then ignored.
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                // Flags 0 hides the keyboard however it was shown.
                inputMethodManager.hideSoftInputFromWindow(it.getWindowToken(), 0);
            }
        }
    }

    public HideKeyboardClickListener(SendMessageFragment fragment) {
        this.fragment = fragment;
    }
}
