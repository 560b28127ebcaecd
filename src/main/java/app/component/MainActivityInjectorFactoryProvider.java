package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new MainActivityInjectorFactory bound to this component.
 */
public class MainActivityInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public MainActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivityInjectorFactory(null);
  }
}
