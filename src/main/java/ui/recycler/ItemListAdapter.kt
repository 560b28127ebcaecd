package ui.recycler

import com.gallaria.ui.viewmodel.BaseVM
import androidx.databinding.ObservableArrayList

/**
 * Adapter for lists which can have different types of items distinguished by layout IDs.
 */
class ItemListAdapter<T : LayoutProvider> : BindingRecyclerAdapter<T> {
    constructor(items: ObservableArrayList<T>, vm: BaseVM) : super(items, vm) {}

    /**
     * The item's layout id is its view type, so each layout gets its own recycled holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return items!![position].getLayoutId()
    }

    /**
     * View types are already layout ids.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return viewType
    }
}
