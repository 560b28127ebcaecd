package app.component;

/**
 * Each get() returns a new FactoryG bound to this component.
 */
public class ScopedProviderG implements h.a.a {
  public final AppComponent component;

  public ScopedProviderG(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryG();
  }
}
