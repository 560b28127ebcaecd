package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InterviewsFragmentInjectorFactory bound to this component.
 */
public class ScopedProviderO implements Provider {
  public final AppComponent component;

  public ScopedProviderO(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InterviewsFragmentInjectorFactory(null);
  }
}
