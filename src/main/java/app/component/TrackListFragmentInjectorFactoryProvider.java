package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new TrackListFragmentInjectorFactory bound to this component.
 */
public class TrackListFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public TrackListFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrackListFragmentInjectorFactory(null);
  }
}
