package app.component;

/**
 * Each get() returns a new FactoryA bound to this component.
 */
public class ScopedProviderA implements h.a.a {
  public final AppComponent component;

  public ScopedProviderA(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryA();
  }
}
