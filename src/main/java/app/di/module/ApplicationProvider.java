/*
 * Supplies the Application exactly as the injected provider returns it. The module is held but
 * never read.
 */
package app.di.module;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationProvider(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    return application;
  }
}
