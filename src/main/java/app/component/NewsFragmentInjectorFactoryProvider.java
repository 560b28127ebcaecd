package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new NewsFragmentInjectorFactory bound to this component.
 */
public class NewsFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public NewsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new NewsFragmentInjectorFactory(null);
  }
}
