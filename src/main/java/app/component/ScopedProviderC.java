package app.component;

/**
 * Each get() returns a new FactoryC bound to this component.
 */
public class ScopedProviderC implements h.a.a {
  public final AppComponent component;

  public ScopedProviderC(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryC();
  }
}
