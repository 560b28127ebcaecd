package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the five home-screen buttons. The separator and root views passed to the constructor are
 * not kept.
 */
public abstract class BaseHomeScreenBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final MaterialButton buttonUploadMessage;
    @NonNull
    public final MaterialButton buttonInterviews;
    @NonNull
    public final MaterialButton buttonProgram;
    @NonNull
    public final MaterialButton buttonTrackList;
    @NonNull
    public final MaterialButton buttonContacts;

    /**
     * Button references are final and set only here, so a subclass must pass them in parameter
     * order.
     */
    public BaseHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonUploadMessage
        , MaterialButton buttonInterviews
        , MaterialButton buttonProgram
        , MaterialButton buttonTrackList
        , MaterialButton buttonContacts
        , View root
        , View viewSeparatorVertically
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonUploadMessage = buttonUploadMessage;
        this.buttonInterviews = buttonInterviews;
        this.buttonProgram = buttonProgram;
        this.buttonTrackList = buttonTrackList;
        this.buttonContacts = buttonContacts;
    }

}
