package app.component;

/**
 * Each get() returns a new FactoryE bound to this component.
 */
public class ScopedProviderE implements h.a.a {
  public final AppComponent component;

  public ScopedProviderE(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryE();
  }
}
