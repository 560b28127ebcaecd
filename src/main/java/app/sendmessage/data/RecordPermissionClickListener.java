package app.sendmessage.data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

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
        int initialIndex = SendMessageFragment.initialIndex;
        j.n.b.f_2.e(fragment, "this$0");
        j.n.b.f_2.e(fragment, "this");
        Activity requireActivity = fragment.requireActivity();
        int compatValue = d.h.c.a.b;
        String str = "android.permission.RECORD_AUDIO";
        boolean shouldShowRationale = false;
        // shouldShowRequestPermissionRationale exists only from API 23. Below that the flag stays
        // false and the settings page always opens.
        if (Build.VERSION.SDK_INT >= 23) {
            shouldShowRationale = requireActivity.shouldShowRequestPermissionRationale(str);
        }
        // The permission can no longer be requested in-app, so open the app settings instead
        if (!shouldShowRationale) {
            j.n.b.f_2.e(fragment, "this");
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
