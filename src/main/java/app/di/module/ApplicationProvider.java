package app.di.module;

import android.app.Application;

public final class ApplicationProvider implements h.a.a {
  public final NetworkModule module;

  public final h.a.a<Application> applicationProvider;

  public ApplicationProvider(NetworkModule module, h.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Passes the application straight through from the wrapped provider; the module is stored but
   * not read.
   */
  @Override
  public Object get() {
    Application application = applicationProvider.get();
    return application;
  }
}
