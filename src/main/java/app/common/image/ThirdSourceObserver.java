/*
 * Forwards each change of the third of three sources to the combining mediator, together with
 * whatever values the first two sources hold at that moment.
 */
package app.common.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Triple;

/** Publishes a new triple with the changed value in third place. */
public final class ThirdSourceObserver<T> implements Observer<T> {
    public final TripleLiveData mediator;
    public final LiveData first;
    public final LiveData second;

    public ThirdSourceObserver(TripleLiveData mediator, LiveData first, LiveData second) {
        this.mediator = mediator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(T value) {
        // The first and second values are read when this change arrives, so a source that has not
        // emitted yet contributes null.
        this.mediator.setValue(new Triple<>(this.first.getValue(), this.second.getValue(), value));
    }
}
