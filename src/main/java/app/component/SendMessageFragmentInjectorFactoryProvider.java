package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SendMessageFragmentInjectorFactory bound to this component.
 */
public class SendMessageFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public SendMessageFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SendMessageFragmentInjectorFactory(null);
  }
}
