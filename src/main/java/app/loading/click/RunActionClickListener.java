/*
 * Adapts a Kotlin no-argument function to a view click listener, invoking it once per click.
 */
package app.loading.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Runs the given action when the view is clicked. */
public final class RunActionClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public RunActionClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.action;
        // A null stored function is rejected here with an exception naming $action, before
        // anything is invoked.
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }
}
