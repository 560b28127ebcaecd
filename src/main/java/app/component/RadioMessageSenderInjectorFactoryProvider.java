package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new RadioMessageSenderInjectorFactory bound to this component.
 */
public class RadioMessageSenderInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public RadioMessageSenderInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new RadioMessageSenderInjectorFactory(null);
  }
}
