/*
 * Declares the photo background view of the send-message view and its view model field. Subclasses
 * implement setViewModel to store and flag the model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

public abstract class ViewSendMessageBinding extends ViewDataBinding {
	
	public final ImageView backgroundImage;
	
	// viewModelTypes
	public SendMessageVM appViewModel;
	
	public ViewSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                              ImageView backgroundImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backgroundImage = backgroundImage;
	}
	
	public abstract void setViewModel(SendMessageVM viewModel);
}
