package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new NewsFragmentInjectorFactory bound to this component.
 */
public class ScopedProviderF implements Provider {
  public final AppComponent component;

  public ScopedProviderF(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new NewsFragmentInjectorFactory(null);
  }
}
