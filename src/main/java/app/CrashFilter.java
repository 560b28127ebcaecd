/*
 * Serves as an RxJava error consumer. Each accept() call reads the app's current excluded set and
 * records the throwable with Crashlytics only when no entry equals its exact runtime class.
 */
package app;

import com.gallaria.App;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

// Reports the error unless its class is in the app's excluded set.
public final class CrashFilter implements Consumer<Throwable> {

    public final App app;

    public CrashFilter(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Throwable error) {

        final Set<Class<? extends Throwable>> excludedCrashes = app.excludedCrashes;

        // Classes are compared for equality, not assignability. Excluding IOException therefore
        // still reports a FileNotFoundException, because its getClass() differs.
        final boolean shouldReport = !excludedCrashes.stream()
                .anyMatch(clazz -> Intrinsics.areEqual(clazz, error.getClass()));

        if (shouldReport) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }
}
