package app.component;

/**
 * Each get() returns a new FactoryL bound to this component.
 */
public class ScopedProviderL implements h.a.a {
  public final AppComponent component;

  public ScopedProviderL(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryL();
  }
}
