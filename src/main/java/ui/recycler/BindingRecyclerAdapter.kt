/*
 * Base RecyclerView adapter that shows an observable list through data-binding layouts. The
 * constructor registers a callback so that changes to the list reach the adapter as notifications.
 * onCreateViewHolder inflates the layout a subclass picks for the view type, and onBindViewHolder
 * pushes the shared view model, the item and an optional lifecycle owner into that binding.
 */
package ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gallaria.ui.viewmodel.BaseVM

abstract class BindingRecyclerAdapter<T>(
        items: ObservableList<T>,
        val viewModel: BaseVM?,
) : RecyclerView.Adapter<BindingRecyclerAdapter<T>.BindingViewHolder>() {

    /**
     * The change callback is attached only to the list given to the constructor, in init.
     */
    var items: ObservableList<T>? = items

    var itemsChangedCallback: ObservableList.OnListChangedCallback<ObservableList<T>> = ObservableListCallback(this)

    /**
     * When this is null, binding skips setLifecycleOwner, so LiveData expressions in the row
     * layouts are not observed.
     */
    var lifecycleOwner: LifecycleOwner? = null

    init {
        this.items!!.addOnListChangedCallback(itemsChangedCallback)
    }

    override fun getItemCount(): Int {
        // A null list shows as empty.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        val item = items!![position]
        viewHolder.binding!!.apply {
            // binding variable ids: 2 is the view model, 1 is the item
            setVariable(2, viewModel)
            setVariable(1, item)
            this@BindingRecyclerAdapter.lifecycleOwner?.also { setLifecycleOwner(it) }
            // Binding now, rather than on the next frame, gives the row its final content before
            // RecyclerView measures it.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutId = getItemLayoutId(viewType)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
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

    inner class BindingViewHolder(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ViewDataBinding?

        init {
            val root: View = itemBinding.root
            // Inflating through DataBindingUtil already tags the root with its binding, so this
            // lookup normally finds it.
            var bound = DataBindingUtil.getBinding<ViewDataBinding>(root)
            if (bound == null) {
                // no binding attached yet: DataBindingUtil.bind resolves the layout from the root
                // view's tag and fails for a view that is not a binding layout
                bound = DataBindingUtil.bind(root)
            }
            binding = bound
        }
    }
}
