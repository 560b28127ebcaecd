package ui.recycler

import d.k.i_2

/**
 * Forwards every list change to the adapter so shown rows follow the list.
 */
class ObservableListCallback<T>(
    val adapter: BindingRecyclerAdapter<T>
) : i_2.a<i_2<T>>() {
    /**
     * A general change refreshes the whole list.
     */
    override fun d(sender: i_2<T>) {
        adapter.a_4.b()
    }

    override fun e(
            sender: i_2<T>,
            positionStart: Int,
            itemCount: Int,
    ) {
        adapter.a_4.c(positionStart, itemCount)
    }

    override fun f(
            sender: i_2<T>,
            positionStart: Int,
            itemCount: Int,
    ) {
        adapter.a_4.d(positionStart, itemCount)
    }

    override fun g(
            sender: i_2<T>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int,
    ) {
        // a move refreshes the whole list
        adapter.a_4.b()
    }

    override fun h(
            sender: i_2<T>,
            positionStart: Int,
            itemCount: Int
    ) {
        adapter.a_4.e(positionStart, itemCount)
    }
}
