/*
 * Stub inflation listener that chooses which binding setter on HomeScreenFragment receives the
 * inflated view, keyed by the layout resource the stub was given.
 */
package app.ui.fragment.home;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.gallaria.ui.fragment.homescreen.HomeScreenFragment;

import cz.anywhere.radiospin.R;

/**
 * Binds the menu layout that the view stub inflated.
 */
public final class HomeScreenInflateListener implements ViewStub.OnInflateListener
{
    public final HomeScreenFragment fragment;

    public HomeScreenInflateListener(final HomeScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(final ViewStub stub, final View inflated)
    {
        final HomeScreenFragment fragment = this.fragment;
        // Only the two menu layouts are bound; a stub with any other layout falls through to
        // default, and no binding is stored for it.
        switch (stub.getLayoutResource())
        {
            case R.layout.layout_homescreen_menu:
                // DataBindingUtil.bind attaches a binding to the view the stub has already
                // inflated rather than inflating the layout a second time.
                fragment.setMenuBinding(DataBindingUtil.bind(inflated));
                break;
            case R.layout.layout_homescreen_menu_radio_one:
                fragment.setRadioOneBinding(DataBindingUtil.bind(inflated));
                break;
            default:
                break;
        }
    }
}
