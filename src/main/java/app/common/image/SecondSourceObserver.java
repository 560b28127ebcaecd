/*
 * Forwards each change of the second of three sources to the combining mediator, together with
 * whatever values the first and third sources hold at that moment.
 */
package app.common.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Triple;

/** Publishes a new triple with the changed value in second place. */
public final class SecondSourceObserver<T> implements Observer<T> {
    public final TripleLiveData mediator;
    public final LiveData first;
    public final LiveData third;

    public SecondSourceObserver(TripleLiveData mediator, LiveData first, LiveData third) {
        this.mediator = mediator;
        this.first = first;
        this.third = third;
    }

    @Override
    public final void onChanged(T value) {
        // The first and third values are read when this change arrives, so a source that has not
        // emitted yet contributes null.
        this.mediator.setValue(new Triple<>(this.first.getValue(), value, this.third.getValue()));
    }
}
