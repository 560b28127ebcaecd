/*
 * Forwards each change of the first of three sources to the combining mediator, together with
 * whatever values the other two sources hold at that moment.
 */
package app.common.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Triple;

/** Publishes a new triple with the changed value in first place. */
public final class FirstSourceObserver<T> implements Observer<T> {
    public final TripleLiveData mediator;
    public final LiveData second;
    public final LiveData third;

    public FirstSourceObserver(TripleLiveData mediator, LiveData second, LiveData third) {
        this.mediator = mediator;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onChanged(T value) {
        // The other two values are read when this change arrives, so a source that has not emitted
        // yet contributes null.
        this.mediator.setValue(new Triple<>(value, this.second.getValue(), this.third.getValue()));
    }
}
