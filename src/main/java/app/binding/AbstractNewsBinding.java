/*
 * Base binding for a news layout with one image and two text views. It carries a NewsResponse and
 * a NewsVM as binding variables for a subclass to assign and bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.news.NewsResponse;
import com.gallaria.ui.fragment.news.NewsVM;

public abstract class AbstractNewsBinding extends ViewDataBinding {

    public final ImageView image;
    public final MaterialTextView title;
    public final MaterialTextView description;

    public NewsResponse news;
    public NewsVM viewModel;

    /**
     * Only the three views are stored here, so news and viewModel start null.
     */
    public AbstractNewsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageParam, MaterialTextView titleParam, MaterialTextView descriptionParam) {
        super(bindingComponent, root, localFieldCount);
        image = imageParam;
        title = titleParam;
        description = descriptionParam;
    }
}
