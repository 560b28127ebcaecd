/*
 * Combines three LiveData sources into one Triple-valued MediatorLiveData. Each source is added
 * with an observer built from this mediator and the other two sources.
 */
package app.common.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TripleLiveData<A, B, C>(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>) : MediatorLiveData<Triple<A, B, C>>() {

    init {
        addSource(first, FirstSourceObserver(this, second, third))
        addSource(second, SecondSourceObserver(this, first, third))
        addSource(third, ThirdSourceObserver(this, first, second))
    }
}
