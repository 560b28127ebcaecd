/*
 * Declares the abstract binding base for a program detail screen, storing its title and subtitle
 * text views once and holding a public ProgramDetailVM field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.program.detail.ProgramDetailVM;

public abstract class BaseProgramDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView titleView;

    /**
     * Set by ProgramDetailBinding.setVariable and read once per executeBindings pass; null feeds
     * null to every text.
     */
    public ProgramDetailVM mProgramDetailVM;

    public BaseProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView subtitleView
            , MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
