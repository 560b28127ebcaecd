/*
 * Declares the abstract binding base for a home screen layout whose five Material buttons and root
 * ConstraintLayout are held in final non-null fields. The constructor stores the views a subclass
 * looked up, in a fixed argument order. Because rootLayout is assigned here, a subclass can use it
 * right after calling super.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseHomeScreenLayoutBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final MaterialButton buttonContacts;
    @NonNull
    public final MaterialButton buttonInterviews;
    @NonNull
    public final MaterialButton buttonProgram;
    @NonNull
    public final MaterialButton buttonTrackList;
    @NonNull
    public final MaterialButton buttonUploadMessage;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BaseHomeScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonContacts
        , MaterialButton buttonInterviews
        , MaterialButton buttonProgram
        , MaterialButton buttonTrackList
        , MaterialButton buttonUploadMessage
        , ConstraintLayout rootLayout
        , View viewSeparatorHorizontally
        , View viewSeparatorVertically
    ) {
        // Argument order matters: a subclass must pass contacts, interviews, program, track list,
        // upload message and then the root layout, or fields get the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContacts = buttonContacts;
        this.buttonInterviews = buttonInterviews;
        this.buttonProgram = buttonProgram;
        this.buttonTrackList = buttonTrackList;
        this.buttonUploadMessage = buttonUploadMessage;
        this.rootLayout = rootLayout;
    }

}
