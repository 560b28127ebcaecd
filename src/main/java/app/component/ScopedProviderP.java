package app.component;

/**
 * Each get() returns a new FactoryP bound to this component.
 */
public class ScopedProviderP implements h.a.a {
  public final AppComponent component;

  public ScopedProviderP(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryP();
  }
}
