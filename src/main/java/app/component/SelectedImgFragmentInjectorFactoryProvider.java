package app.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SelectedImgFragmentInjectorFactory bound to this component.
 */
public class SelectedImgFragmentInjectorFactoryProvider implements Provider {
  public final AppComponent component;

  public SelectedImgFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SelectedImgFragmentInjectorFactory(null);
  }
}
