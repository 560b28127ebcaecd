/*
 * Supplies the app's shared preferences file named GallaRiaSharedPrefs, looking it up from the
 * Application on each get().
 */
package app.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesProvider implements Provider {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public SharedPreferencesProvider(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
    // instance for a given name within a process, so repeated calls share one store.
    SharedPreferences sharedPreferences =
        application.getSharedPreferences("GallaRiaSharedPrefs", Context.MODE_PRIVATE);
    return sharedPreferences;
  }
}
