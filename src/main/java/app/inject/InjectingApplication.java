/*
 * Builds the dependency component on first need and lets it inject this application. This happens
 * in onCreate or on the first androidInjector() request, whichever comes first. Double-checked
 * locking on the volatile injector field ensures the build runs once even under concurrent calls.
 * After that, androidInjector() only returns the field.
 */
package app.inject;

import android.app.Application;

import com.gallaria.App;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import app.component.AppComponent;
import app.di.module.NetworkModule;
import app.di.storage.StorageModule;

public abstract class InjectingApplication extends Application implements HasInjector {
    public volatile DispatchingAndroidInjector<Object> injector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        injectMembers();
        return this.injector;
    }

    /** Builds the application component and injects this application once. */
    public final void injectMembers() {
        if (this.injector == null) {
            synchronized (this) {
                if (this.injector == null) {
                    // The cast requires the running application to be App; any other subclass
                    // fails here with ClassCastException.
                    App app = (App) this;
                    Preconditions.checkBuilderRequirement(app, App.class);
                    Preconditions.checkBuilderRequirement(app, Application.class);
                    AppComponent component = new AppComponent(new NetworkModule(), new StorageModule(), app, app, null);
                    component.inject(this);
                    // component.inject is expected to set the injector field. If it is still null,
                    // this fails at once instead of androidInjector() later returning null.
                    if (this.injector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectMembers();
    }
}
