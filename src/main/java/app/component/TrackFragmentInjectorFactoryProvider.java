package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new TrackFragmentInjectorFactory bound to this component.
 */
public class TrackFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public TrackFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrackFragmentInjectorFactory(null);
  }
}
