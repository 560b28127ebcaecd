package app.component;

/**
 * Each get() returns a new FactoryM bound to this component.
 */
public class ScopedProviderM implements h.a.a {
  public final AppComponent component;

  public ScopedProviderM(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryM();
  }
}
