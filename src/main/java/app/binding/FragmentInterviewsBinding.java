/*
 * Holds the loading view and list of the interviews screen and a public view model field for
 * subclasses to read. The constructor hands the root and observed-field count to ViewDataBinding
 * and keeps the two views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.ui.fragment.interviews.InterviewsVM;
import com.gallaria.view.loading.LoadingView;

public abstract class FragmentInterviewsBinding extends ViewDataBinding {
	
	public final LoadingView loadingView;
	public final RecyclerView recyclerView;
	
	// viewModelTypes
	public InterviewsVM viewModel;
	
	public FragmentInterviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                 LoadingView loadingView, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingView = loadingView;
		this.recyclerView = recyclerView;
	}
}
