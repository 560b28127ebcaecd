package app.component;

/**
 * Each get() returns a new ModeratorsFragmentInjectorFactory bound to this component.
 */
public class ModeratorsFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public ModeratorsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ModeratorsFragmentInjectorFactory(null);
  }
}
