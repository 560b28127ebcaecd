package app.common.image

import androidx.lifecycle.LiveData
import d.q.n_2

class TripleLiveData<A, B, C>(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>) : n_2<Triple<A, B, C>>() {

    /**
     * Each source is registered once, with an observer that holds the other two sources.
     */
    init {
        m(first, LatestFirstObserver(this, second, third))
        m(second, LatestThirdObserver(this, first, third))
        m(third, LatestSecondObserver(this, first, second))
    }
}
