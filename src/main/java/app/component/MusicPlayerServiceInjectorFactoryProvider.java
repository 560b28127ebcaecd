package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new MusicPlayerServiceInjectorFactory bound to this component.
 */
public class MusicPlayerServiceInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public MusicPlayerServiceInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MusicPlayerServiceInjectorFactory(null);
  }
}
