package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new AboutRadioFragmentInjectorFactory bound to this component.
 */
public class AboutRadioFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public AboutRadioFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AboutRadioFragmentInjectorFactory(null);
  }
}
