/*
 * Relays changes in an observable list to the adapter that shows it, turning each list event into
 * the matching RecyclerView notification so that only the affected rows are rebound.
 * BindingRecyclerAdapter registers one of these on its items when it is built.
 */
package ui.recycler

import androidx.databinding.ObservableList

class ObservableListCallback<T>(
    val adapter: BindingRecyclerAdapter<T>
) : ObservableList.OnListChangedCallback<ObservableList<T>>() {
    override fun onChanged(sender: ObservableList<T>) {
        // Called when the list reports a change without a range, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(
            sender: ObservableList<T>,
            positionStart: Int,
            itemCount: Int,
    ) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(
            sender: ObservableList<T>,
            positionStart: Int,
            itemCount: Int,
    ) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(
            sender: ObservableList<T>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int,
    ) {
        // a move refreshes the whole list
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(
            sender: ObservableList<T>,
            positionStart: Int,
            itemCount: Int
    ) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }
}
