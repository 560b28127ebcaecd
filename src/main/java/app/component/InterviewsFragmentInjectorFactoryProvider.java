package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InterviewsFragmentInjectorFactory bound to this component.
 */
public class InterviewsFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public InterviewsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InterviewsFragmentInjectorFactory(null);
  }
}
