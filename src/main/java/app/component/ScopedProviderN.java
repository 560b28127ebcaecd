package app.component;

/**
 * Each get() returns a new FactoryN bound to this component.
 */
public class ScopedProviderN implements h.a.a {
  public final AppComponent component;

  public ScopedProviderN(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryN();
  }
}
