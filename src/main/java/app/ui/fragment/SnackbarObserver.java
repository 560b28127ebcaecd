package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.message.ErrorMessage;

/**
 * Shows received error messages on the fragment's view.
 */
public final class SnackbarObserver implements Observer
{
    public final BaseFragment fragment;

    public SnackbarObserver(final BaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o)
    {
        final Fragment fragment = this.fragment;
        final ErrorMessage errorMessage = (ErrorMessage) o;
        final String message = errorMessage.message;
        if (message != null)
        {
            // getView() is null before the view is created and after it is destroyed.
            final View view = fragment.getView();
            if (view != null)
            {
                // Runs only when there is a message and the fragment currently has a view.
                e.d.a.d.a.v0(fragment, view, message, null, null, 12);
            }
        }
    }
}
