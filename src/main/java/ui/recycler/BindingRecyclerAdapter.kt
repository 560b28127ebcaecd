package ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gallaria.ui.viewmodel.BaseVM
import d.k.e_2
import d.k.i_2
import d.q.j_2

abstract class BindingRecyclerAdapter<T>(
        items: i_2<T>,
        val viewModel: BaseVM?,
) : RecyclerView.Adapter<BindingRecyclerAdapter<T>.BindingViewHolder>() {

    var items: i_2<T>? = items

    /**
     * The callback keeps a reference to this adapter so list changes reach it.
     */
    var itemsChangedCallback: i_2.a<i_2<T>> = ObservableListCallback(this)

    var lifecycleOwner: j_2? = null

    init {
        // Registers on the list given to the constructor only; assigning items later does not move
        // the callback.
        this.items!!.r(itemsChangedCallback)
    }

    override fun getItemCount(): Int {
        // Null items counts as an empty list.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder, i: Int) {
        // Binding assumes items is non-null whenever a position is shown.
        val item = items!![i]
        viewHolder.binding!!.apply {
            // binding variable ids: 2 is the view model, 1 is the item
            t(2, viewModel)
            t(1, item)
            // The owner is applied only when one has been set.
            this@BindingRecyclerAdapter.lifecycleOwner?.also { s(it) }
            g()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutId = getItemLayoutId(viewType)
        // The last argument is false because RecyclerView adds holder views itself.
        val binding: ViewDataBinding = e_2.c(
            LayoutInflater.from(viewGroup.context),
            layoutId,
            viewGroup,
            false
        )
        return BindingViewHolder(binding)
    }

    /**
     * Get the layout ID for the given view type.
     */
    abstract fun getItemLayoutId(viewType: Int): Int

    /**
     * Reuses a binding already attached to the root view, otherwise builds one from the root's
     * layout tag.
     */
    inner class BindingViewHolder(v: ViewDataBinding) : RecyclerView.ViewHolder(v.l) {
        val binding: ViewDataBinding?

        init {
            val root: View = v.l
            var bound = ViewDataBinding.h(root)
            if (bound == null) {
                // no binding attached yet: resolve the layout from the root view's tag
                val tag = root.tag
                // Only a String tag can name a layout; anything else fails at once.
                if (tag !is String) {
                    throw IllegalArgumentException("View is not a binding layout")
                }
                val layoutId = e_2.a.d(tag)
                // 0 means the tag matched no known layout.
                if (layoutId == 0) {
                    throw IllegalArgumentException("View is not a binding layout. Tag: $tag")
                }
                bound = e_2.a.b(null, root, layoutId)
            }
            binding = bound
        }
    }
}
