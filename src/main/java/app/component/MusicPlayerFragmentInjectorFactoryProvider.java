package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new MusicPlayerFragmentInjectorFactory bound to this component.
 */
public class MusicPlayerFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public MusicPlayerFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MusicPlayerFragmentInjectorFactory(null);
  }
}
