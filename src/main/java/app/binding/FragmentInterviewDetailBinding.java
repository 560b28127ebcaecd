/*
 * Holds the three views of the interview detail screen, an image, a title and a WebView for the
 * content, plus the view model field a subclass's binding pass reads. The constructor only passes
 * the root and LiveData slot count to ViewDataBinding and stores the views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.interviews.detail.InterviewVM;

public abstract class FragmentInterviewDetailBinding extends ViewDataBinding {
	
	public final ImageView image;
	public final MaterialTextView title;
	public final WebView content;
	
	// viewModelTypes
	public InterviewVM appViewModel;
	
	public FragmentInterviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                      ImageView image, MaterialTextView title,
	                                      WebView content) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.title = title;
		this.content = content;
	}
}
