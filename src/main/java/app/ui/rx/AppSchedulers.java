package app.ui.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Schedulers shared by the app.
 */
public final class AppSchedulers {
    /**
     * The main thread, so results delivered here may set LiveData values and touch views.
     */
    public static final Scheduler DEFAULT = AndroidSchedulers.mainThread();
}
