/*
 * Click listener that reads the radio address from resources and starts an ACTION_VIEW intent with
 * a geo URI, leaving the choice of map app to the system.
 */
package ui.fragments.aboutradio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gallaria.ui.fragment.aboutradio.AboutRadioFragment;

import cz.anywhere.radiospin.R;

/**
 * Opens the radio's address in a maps application.
 */
public final class OpenMapListener implements View.OnClickListener
{
    public final AboutRadioFragment fragment;

    public OpenMapListener(final AboutRadioFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        final Fragment fragment = this.fragment;
        final String address = fragment.getString(R.string.about_radio_address);
        // The geo:0,0?q= form asks the map app to search for the query text; only spaces are
        // encoded, so "Long Street 7" becomes Long%20Street%207.
        final Uri uri = Uri.parse("geo:0,0?q=" + address.replace(" ", "%20"));
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        // startActivity throws ActivityNotFoundException when no installed app handles geo URIs.
        fragment.startActivity(intent);
    }
}
