package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gallaria.ui.fragment.musicplayer.MusicPlayerVM;

/**
 * Base for the music player layout. It exposes the playButton and subtitle views and the
 * MusicPlayerVM variable.
 */
public abstract class AbstractMusicPlayerBinding extends ViewDataBinding {

    public final AppCompatImageView playButton;
    public final TextView subtitle;

    public MusicPlayerVM viewModel;

    public AbstractMusicPlayerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView playButtonParam, CardView cardParam, TextView subtitleParam) {
        super(bindingComponent, root, localFieldCount);
        playButton = playButtonParam;
        subtitle = subtitleParam;
    }
}
