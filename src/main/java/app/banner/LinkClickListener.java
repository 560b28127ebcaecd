/*
 * Opens a URL when a view is clicked. It prefers the given app package and falls back to any
 * handler when that package cannot take the link. The image view supplies the context, and the
 * clicked view itself is not used.
 */
package app.banner;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.text.StringsKt;

public final class LinkClickListener implements View.OnClickListener {
    public final String url;
    public final AppCompatImageView imageView;
    public final String packageName;

    public LinkClickListener(String url, AppCompatImageView imageView, String packageName) {
        this.url = url;
        this.imageView = imageView;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        final String url = this.url;
        final AppCompatImageView imageView = this.imageView;
        final String packageName = this.packageName;

        final Intent gotoLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        final Context context = imageView.getContext();

        // With no context, the click does nothing.
        if (context != null) {
            // When packageName is null or blank, any app may handle the link.
            if (packageName == null || StringsKt.isBlank(packageName)) {
                context.startActivity(gotoLinkIntent, null);
            } else {
                try {
                    // Restricting the intent to a package that is not installed, or cannot handle
                    // the link, makes startActivity throw ActivityNotFoundException.
                    gotoLinkIntent.setPackage(packageName);
                    context.startActivity(gotoLinkIntent, null);
                } catch (ActivityNotFoundException e) {
                    // Clearing the package turns the same intent back into an unrestricted VIEW,
                    // so the system picks any handler. A failure on this retry propagates.
                    gotoLinkIntent.setPackage(null);
                    context.startActivity(gotoLinkIntent, null);
                }
            }
        }
    }
}
