package app.component;

/**
 * Each get() returns a new FactoryF bound to this component.
 */
public class ScopedProviderF implements h.a.a {
  public final AppComponent component;

  public ScopedProviderF(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryF();
  }
}
