package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new NewsDetailFragmentInjectorFactory bound to this component.
 */
public class ScopedProviderG implements Provider {
  public final AppComponent component;

  public ScopedProviderG(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new NewsDetailFragmentInjectorFactory(null);
  }
}
