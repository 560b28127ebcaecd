package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new HomeScreenFragmentInjectorFactory bound to this component.
 */
public class ScopedProviderB implements Provider {
  public final AppComponent component;

  public ScopedProviderB(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new HomeScreenFragmentInjectorFactory(null);
  }
}
