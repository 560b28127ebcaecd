package app.sendmessage.data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;

/**
 * On click, opens this app's system settings page when no rationale should be shown. When a
 * rationale should be shown, the click does nothing.
 */
public final class RecordPermissionClickListener implements View.OnClickListener {
    public final SendMessageFragment fragment;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Activity requireActivity = fragment.requireActivity();
        String str = "android.permission.RECORD_AUDIO";
        // Below API 23 there is no rationale, so the settings page always opens.
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, str);
        // The permission can no longer be requested in-app, so open the app settings instead
        if (!shouldShowRationale) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI points the settings screen at this app's own details page.
            intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
            fragment.requireActivity().startActivity(intent);
        }
    }

    public RecordPermissionClickListener(SendMessageFragment fragment) {
        this.fragment = fragment;
    }
}
