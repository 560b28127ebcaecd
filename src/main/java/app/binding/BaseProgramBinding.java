/*
 * Declares the abstract binding base for the program list screen: a loading view and a
 * RecyclerView stored once, plus a public ProgramVM field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.ui.fragment.program.ProgramVM;
import com.gallaria.view.loading.LoadingView;

public abstract class BaseProgramBinding extends ViewDataBinding {
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by ProgramBinding.setVariable and read at the start of each executeBindings pass; it
     * may be null.
     */
    public ProgramVM mProgramVM;

    public BaseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

}
