package app.component;

/**
 * Each get() returns a new FactoryJ bound to this component.
 */
public class ScopedProviderJ implements h.a.a {
  public final AppComponent component;

  public ScopedProviderJ(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryJ();
  }
}
