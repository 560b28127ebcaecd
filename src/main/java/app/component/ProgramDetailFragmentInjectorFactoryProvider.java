package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ProgramDetailFragmentInjectorFactory bound to this component.
 */
public class ProgramDetailFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public ProgramDetailFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ProgramDetailFragmentInjectorFactory(null);
  }
}
