package app.di.storage;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import javax.inject.Provider;

public final class TrackSelectorProvider implements Provider {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ExoTrackSelection.Factory> trackSelectionFactoryProvider;

  public TrackSelectorProvider(StorageModule module, Provider<Context> contextProvider,
      Provider<ExoTrackSelection.Factory> trackSelectionFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackSelectionFactoryProvider = trackSelectionFactoryProvider;
  }

  /**
   * Each call builds a new DefaultTrackSelector from the context and the supplied selection factory;
   * PlayerProvider takes this type as its track selector.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    ExoTrackSelection.Factory factory = trackSelectionFactoryProvider.get();
    return new DefaultTrackSelector(context, factory);
  }
}
