package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new TrackListFragmentInjectorFactory bound to this component.
 */
public class ScopedProviderM implements Provider {
  public final AppComponent component;

  public ScopedProviderM(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrackListFragmentInjectorFactory(null);
  }
}
