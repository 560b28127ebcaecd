/*
 * Base binding for one team row, made of an avatar image, a name text and a description text. It
 * also carries a TeamResponse and a ModeratorsVM, which TeamItemBinding assigns in setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.team.TeamResponse;
import com.gallaria.ui.fragment.moderators.ModeratorsVM;

public abstract class AbstractTeamBinding extends ViewDataBinding {

    public final ImageView avatar;
    public final MaterialTextView nameText;
    public final MaterialTextView descriptionText;

    /**
     * TeamItemBinding reads team twice: when it binds the row and again when the row is tapped.
     */
    public TeamResponse team;
    public ModeratorsVM viewModel;

    public AbstractTeamBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarParam, MaterialTextView nameTextParam, MaterialTextView descriptionTextParam) {
        super(bindingComponent, root, localFieldCount);
        avatar = avatarParam;
        nameText = nameTextParam;
        descriptionText = descriptionTextParam;
    }
}
