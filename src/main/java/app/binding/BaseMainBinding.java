/*
 * Declares the abstract binding base for a main screen with two icons, a title and a root
 * ConstraintLayout, all stored once by the constructor. It also holds a MainVM in a public field
 * and leaves setMainVM to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallaria.ui.activity.main.MainVM;

public abstract class BaseMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public MainVM mMainVM;

    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView leftIcon
            , AppCompatImageView rightIcon
            , ConstraintLayout rootLayout
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    /**
     * Abstract and nullable: the implementation decides how the model reaches mMainVM and the
     * views.
     */
    public abstract void setMainVM(@Nullable MainVM mainVm);

}
