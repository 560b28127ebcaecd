package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new HomeScreenFragmentInjectorFactory bound to this component.
 */
public class HomeScreenFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public HomeScreenFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new HomeScreenFragmentInjectorFactory(null);
  }
}
