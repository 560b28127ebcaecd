package app.component;

/**
 * Each get() returns a new NewsFragmentInjectorFactory bound to this component.
 */
public class NewsFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public NewsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new NewsFragmentInjectorFactory(null);
  }
}
