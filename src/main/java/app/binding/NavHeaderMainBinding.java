/*
 * Abstract data-binding base for the navigation drawer header; it declares no views or variables
 * and only forwards its constructor arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
    public NavHeaderMainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
