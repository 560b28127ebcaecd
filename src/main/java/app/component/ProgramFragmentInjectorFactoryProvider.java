package app.component;

/**
 * Each get() returns a new ProgramFragmentInjectorFactory bound to this component.
 */
public class ProgramFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public ProgramFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ProgramFragmentInjectorFactory(null);
  }
}
