package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ModeratorsFragmentInjectorFactory bound to this component.
 */
public class ModeratorsFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public ModeratorsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ModeratorsFragmentInjectorFactory(null);
  }
}
