/*
 * Holds the image, title and description views of one interview row, plus the list's view model
 * and the Interview being shown as public fields. A subclass's binding pass and click handler read
 * these; the constructor passes the root and slot count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.interviews.Interview;
import com.gallaria.ui.fragment.interviews.InterviewsVM;

public abstract class ItemInterviewBinding extends ViewDataBinding {
	
	public final ImageView image;
	public final MaterialTextView description;
	public final MaterialTextView title;
	
	// viewModelTypes
	public InterviewsVM appViewModel;
	
	// variables
	public Interview item;
	
	public ItemInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                            ImageView image, MaterialTextView description,
	                            MaterialTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.description = description;
		this.title = title;
	}
}
