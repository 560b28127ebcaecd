package app.component;

/**
 * Each get() returns a new FactoryO bound to this component.
 */
public class ScopedProviderO implements h.a.a {
  public final AppComponent component;

  public ScopedProviderO(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryO();
  }
}
