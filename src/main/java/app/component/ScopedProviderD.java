package app.component;

/**
 * Each get() returns a new FactoryD bound to this component.
 */
public class ScopedProviderD implements h.a.a {
  public final AppComponent component;

  public ScopedProviderD(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryD();
  }
}
