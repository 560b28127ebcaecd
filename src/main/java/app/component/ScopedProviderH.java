package app.component;

/**
 * Each get() returns a new FactoryH bound to this component.
 */
public class ScopedProviderH implements h.a.a {
  public final AppComponent component;

  public ScopedProviderH(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryH();
  }
}
