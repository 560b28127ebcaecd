package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

/**
 * Base that stores only the delete and play buttons. appViewModel is filled in by setViewModel in
 * a subclass, which also owns any rebind.
 */
public abstract class RecordBindingBase extends ViewDataBinding {
    public SendMessageVM appViewModel;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final AppCompatImageButton playButton;

    public RecordBindingBase(Object bindingComponent, View root, int localFieldCount,
                                AppCompatImageButton deleteButton,
                                AppCompatImageButton playButton,
                                AppCompatImageButton recordButton,
                                View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.playButton = playButton;
    }

    public abstract void setViewModel(@Nullable SendMessageVM viewModel);

}
