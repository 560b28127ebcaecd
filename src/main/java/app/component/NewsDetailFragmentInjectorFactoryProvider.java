package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new NewsDetailFragmentInjectorFactory bound to this component.
 */
public class NewsDetailFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public NewsDetailFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new NewsDetailFragmentInjectorFactory(null);
  }
}
