package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InterviewFragmentInjectorFactory bound to this component.
 */
public class InterviewFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public InterviewFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InterviewFragmentInjectorFactory(null);
  }
}
