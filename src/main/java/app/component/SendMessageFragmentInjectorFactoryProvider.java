package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SendMessageFragmentInjectorFactory bound to this component.
 */
public class ScopedProviderK implements Provider {
  public final AppComponent component;

  public ScopedProviderK(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SendMessageFragmentInjectorFactory(null);
  }
}
