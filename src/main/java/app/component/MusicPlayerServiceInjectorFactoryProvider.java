package app.component;

/**
 * Each get() returns a new MusicPlayerServiceInjectorFactory bound to this component.
 */
public class MusicPlayerServiceInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public MusicPlayerServiceInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MusicPlayerServiceInjectorFactory(null);
  }
}
