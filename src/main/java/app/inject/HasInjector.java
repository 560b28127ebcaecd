package app.inject;

public interface HasInjector {
    /**
     * Returns the injector that is used for framework types.
     */
    Injector<Object> androidInjector();
}
