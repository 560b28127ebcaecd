package app.component;

/**
 * Each get() returns a new FactoryK bound to this component.
 */
public class ScopedProviderK implements h.a.a {
  public final AppComponent component;

  public ScopedProviderK(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FactoryK();
  }
}
