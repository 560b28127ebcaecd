package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new AboutRadioFragmentInjectorFactory bound to this component.
 */
public class ScopedProviderC implements Provider {
  public final AppComponent component;

  public ScopedProviderC(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AboutRadioFragmentInjectorFactory(null);
  }
}
