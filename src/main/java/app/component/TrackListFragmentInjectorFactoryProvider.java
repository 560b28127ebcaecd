package app.component;

/**
 * Each get() returns a new TrackListFragmentInjectorFactory bound to this component.
 */
public class TrackListFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public TrackListFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TrackListFragmentInjectorFactory(null);
  }
}
