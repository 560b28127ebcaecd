/*
 * Click listener that hides the soft keyboard for the window that contains the clicked view, using
 * the activity's input method service.
 */
package ui.activity.main.handlers;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gallaria.ui.activity.main.MainActivity;

public final class HideKeyboardListener implements View.OnClickListener
{
    public final MainActivity activity;

    public HideKeyboardListener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        final Activity activity = this.activity;
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the null check covers the
        // case where that service is not available.
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null)
        {
            // Flag 0 puts no condition on hiding, so the keyboard closes whether it was opened
            // implicitly or explicitly.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
