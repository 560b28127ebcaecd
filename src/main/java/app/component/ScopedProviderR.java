package app.component;

/**
 * Each get() returns a new FactoryR bound to this component.
 */
public class ScopedProviderR implements h.a.a {
  public final AppComponent component;

  public ScopedProviderR(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryR();
  }
}
