package app.component;

/**
 * Each get() returns a new InterviewsFragmentInjectorFactory bound to this component.
 */
public class InterviewsFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final AppComponent component;

  public InterviewsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InterviewsFragmentInjectorFactory(null);
  }
}
