package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ui.recycler.RecyclerTitleItem;

/**
 * Base for bindings that show a RecyclerTitleItem in label. Subclasses assign item in setVariable.
 */
public abstract class AbstractBadgeBinding extends ViewDataBinding {

    public final MaterialTextView label;

    public RecyclerTitleItem item;

    public AbstractBadgeBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView labelParam) {
        super(bindingComponent, root, localFieldCount);
        label = labelParam;
    }
}
