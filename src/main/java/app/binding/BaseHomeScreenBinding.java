/*
 * Declares the abstract binding base for a home screen with five Material buttons. Each button is
 * kept in a final non-null field that the constructor fills once. A concrete subclass supplies the
 * views it looked up and implements the binding lifecycle.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseHomeScreenBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final MaterialButton buttonContacts;
    @NonNull
    public final MaterialButton buttonNews;
    @NonNull
    public final MaterialButton buttonProgram;
    @NonNull
    public final MaterialButton buttonTeam;
    @NonNull
    public final MaterialButton buttonUploadMessage;

    public BaseHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonContacts
        , MaterialButton buttonNews
        , MaterialButton buttonProgram
        , MaterialButton buttonTeam
        , MaterialButton buttonUploadMessage
        , View root
        , View viewSeparatorVertically
    ) {
        // Hands the binding component, root view and number of observed fields to ViewDataBinding;
        // Java requires this to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContacts = buttonContacts;
        this.buttonNews = buttonNews;
        this.buttonProgram = buttonProgram;
        this.buttonTeam = buttonTeam;
        this.buttonUploadMessage = buttonUploadMessage;
    }

}
