package app.component;

/**
 * Each get() returns a new ProgramDetailFragmentInjectorFactory bound to this component.
 */
public class ProgramDetailFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public ProgramDetailFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ProgramDetailFragmentInjectorFactory(null);
  }
}
