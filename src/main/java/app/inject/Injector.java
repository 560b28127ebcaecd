/*
 * Generic member-injection contract, plus a factory that creates an injector per instance.
 */
package app.inject;

public interface Injector<T> {

    void inject(T t);

    public interface Factory<T> {
        Injector<T> create(T t);
    }
}
