package app.component;

/**
 * Each get() returns a new FactoryQ bound to this component.
 */
public class ScopedProviderQ implements h.a.a {
  public final AppComponent component;

  public ScopedProviderQ(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryQ();
  }
}
