package app.component;

/**
 * Each get() returns a new FactoryI bound to this component.
 */
public class ScopedProviderI implements h.a.a {
  public final AppComponent component;

  public ScopedProviderI(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryI();
  }
}
