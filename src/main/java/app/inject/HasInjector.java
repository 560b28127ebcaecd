/*
 * Redeclares dagger.android's accessor for an AndroidInjector covering any object.
 */
package app.inject;

public interface HasInjector extends dagger.android.HasAndroidInjector {
    dagger.android.AndroidInjector<Object> androidInjector();
}
