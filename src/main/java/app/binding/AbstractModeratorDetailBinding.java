/*
 * Base binding for the moderator detail screen, holding a photo image, a title text and a web
 * view, plus a ModeratorDetailVM variable that ModeratorDetailBinding sets through setVariable and
 * reads in executeBindings.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.moderatordetail.ModeratorDetailVM;

public abstract class AbstractModeratorDetailBinding extends ViewDataBinding {

    public final ImageView photo;
    public final MaterialTextView title;
    public final WebView webView;

    public ModeratorDetailVM viewModel;

    /**
     * The subclass passes the views already mapped, and the view model starts null.
     */
    public AbstractModeratorDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView photoParam, MaterialTextView titleParam, WebView webViewParam) {
        super(bindingComponent, root, localFieldCount);
        photo = photoParam;
        title = titleParam;
        webView = webViewParam;
    }
}
