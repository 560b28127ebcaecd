package app.component;

/**
 * Each get() returns a new SendMessageFragmentInjectorFactory bound to this component.
 */
public class SendMessageFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public SendMessageFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SendMessageFragmentInjectorFactory(null);
  }
}
