/*
 * Holds the text view of a list header row and a public RecyclerSubtitleItem field for subclasses
 * to bind. The constructor passes the root and slot count to ViewDataBinding and keeps the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ui.recycler.RecyclerSubtitleItem;

public abstract class ItemHeaderBinding extends ViewDataBinding {
	
	public final MaterialTextView headerText;
	
	// variables
	public RecyclerSubtitleItem listItem;
	
	public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                         MaterialTextView headerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerText = headerText;
	}
}
