package app.component;

/**
 * Each get() returns a new MainActivityInjectorFactory bound to this component.
 */
public class MainActivityInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public MainActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivityInjectorFactory(null);
  }
}
