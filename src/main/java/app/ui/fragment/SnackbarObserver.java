/*
 * Forwards the text of each error message to BindingAdapters.showSnackbar, using the wrapped
 * fragment and its current view; a message with no text, or one that arrives while the fragment
 * has no view, is dropped without any output.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.common.adapters.BindingAdapters;
import app.ui.message.ErrorMessage;

/**
 * Shows received error messages on the fragment's view.
 */
public final class SnackbarObserver implements Observer<ErrorMessage>
{
    public final BaseFragment fragment;

    public SnackbarObserver(final BaseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final ErrorMessage errorMessage)
    {
        final Fragment fragment = this.fragment;
        final String message = errorMessage.message;
        if (message != null)
        {
            final View view = fragment.getView();
            // getView() returns null before the view is created and after it is destroyed, so a
            // late event skips display instead of passing a null view on.
            if (view != null)
            {
                BindingAdapters.showSnackbar(fragment, view, message, null, null);
            }
        }
    }
}
