/*
 * Base binding for the moderators list screen. It holds a LoadingView, a RecyclerView and a
 * ModeratorsVM variable, which ModeratorsBinding fills in setVariable and reads to drive both
 * views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.ui.fragment.moderators.ModeratorsVM;
import com.gallaria.view.loading.LoadingView;

public abstract class AbstractModeratorsBinding extends ViewDataBinding {

    public final LoadingView loadingView;
    public final RecyclerView recyclerView;

    public ModeratorsVM viewModel;

    /**
     * The constructor does not set the view model, so it starts null.
     */
    public AbstractModeratorsBinding(Object bindingComponent, View root, int localFieldCount, LoadingView loadingViewParam, RecyclerView recyclerViewParam) {
        super(bindingComponent, root, localFieldCount);
        loadingView = loadingViewParam;
        recyclerView = recyclerViewParam;
    }
}
