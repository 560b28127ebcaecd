package app;

import com.gallaria.App;

import e.d.c.k.i_2;

import g.a.s.c_2;

import j.n.b.f_2;

import java.util.Set;

// Reports the error unless its class is in the app's excluded set.
public final class CrashFilter implements c_2<Throwable> {

    public final App app;

    public CrashFilter(App app) {
        this.app = app;
    }

    @Override
    public final void a(Throwable error) {

        final Set<Class<? extends Throwable>> excludedCrashes = app.excludedCrashes;

        // An empty excluded set means every error is reported.
        final boolean shouldReport = !excludedCrashes.stream()
                .anyMatch(clazz -> f_2.a(clazz, error.getClass()));

        if (shouldReport) {
            // Only errors that match no excluded class get here.
            i_2.a().b(error);
        }
    }
}
