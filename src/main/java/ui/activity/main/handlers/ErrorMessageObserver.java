/*
 * Observer that turns each error message that has text into an alert built on the main activity,
 * titled with the error string and closed by a single OK button.
 */
package ui.activity.main.handlers;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.ui.message.ErrorMessage;

import com.gallaria.ui.activity.main.MainActivity;

import cz.anywhere.radiospin.R;

/**
 * Shows received error messages in an alert dialog.
 */
public final class ErrorMessageObserver implements Observer<ErrorMessage>
{
    public final MainActivity activity;

    public ErrorMessageObserver(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final ErrorMessage errorMessage)
    {
        final MainActivity activity = this.activity;
        final String message = errorMessage.message;
        // Events whose message is null are ignored, so no empty dialog is shown.
        if (message != null)
        {
            // The builder needs the activity itself as its context, because a dialog must be
            // attached to a window.
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.error);
            builder.setMessage(message);
            // A null click listener means the OK button only dismisses the dialog.
            builder.setPositiveButton(android.R.string.ok, null);
            builder.create().show();
        }
    }
}
