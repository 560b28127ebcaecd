/*
 * Builds an HTTP user-agent string from the app name, the installed version name and the Android
 * release, fixed to the player library label.
 */
package app.di.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import cz.anywhere.radiospin.R;

import javax.inject.Provider;

public final class UserAgentProvider implements Provider {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public UserAgentProvider(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    String applicationName = context.getString(R.string.app_name);
    // The version stays "?" if the package lookup throws, giving for example "Name/?
    // (Linux;Android 12) ExoPlayerLib/2.15.1".
    String versionName = "?";
    try {
      String packageName = context.getPackageName();
      versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException ignored) {
      // version stays "?"
    }
    String release = Build.VERSION.RELEASE;
    // If versionName is null, string concatenation writes "null" in its place. A normal result
    // looks like "Name/1.2 (Linux;Android 11) ExoPlayerLib/2.15.1".
    String userAgent = applicationName + "/" + versionName + " (Linux;Android " + release + ") "
        + "ExoPlayerLib/2.15.1";
    return userAgent;
  }
}
