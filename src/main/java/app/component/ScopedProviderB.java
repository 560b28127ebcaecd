package app.component;

/**
 * Each get() returns a new FactoryB bound to this component.
 */
public class ScopedProviderB implements h.a.a {
  public final AppComponent component;

  public ScopedProviderB(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryB();
  }
}
