package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ModeratorDetailFragmentInjectorFactory bound to this component.
 */
public class ModeratorDetailFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public ModeratorDetailFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ModeratorDetailFragmentInjectorFactory(null);
  }
}
