/*
 * Assembles a SimpleExoPlayer from injected renderers, track selector, load control and audio
 * attributes. Each part is pulled from its provider once per get(), so every call yields a new,
 * fully configured player. The caller then owns that player and must release it when done.
 */
package app.di.storage;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import javax.inject.Provider;

public final class PlayerProvider implements Provider {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DefaultRenderersFactory> renderersFactoryProvider;

  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public final Provider<LoadControl> loadControlProvider;

  public final Provider<AudioAttributes> audioAttributesProvider;

  public PlayerProvider(StorageModule module, Provider<Context> contextProvider,
      Provider<DefaultRenderersFactory> renderersFactoryProvider, Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<LoadControl> loadControlProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.loadControlProvider = loadControlProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public Object get() {
    // All five providers are read before building, so one player gets whatever instances those
    // providers hand out at that moment. Providers that build fresh objects give it parts no other
    // player shares.
    Context context = contextProvider.get();
    DefaultRenderersFactory renderersFactory = renderersFactoryProvider.get();
    DefaultTrackSelector trackSelector = trackSelectorProvider.get();
    LoadControl loadControl = loadControlProvider.get();
    AudioAttributes audioAttributes = audioAttributesProvider.get();
    // Builder with load control and track selector, then build.
    SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, renderersFactory)
        .setLoadControl(loadControl)
        .setTrackSelector(trackSelector)
        .build();
    // Apply the audio attributes, with audio focus handled by the player.
    player.setAudioAttributes(audioAttributes, true);
    // This mode fills the output surface while keeping the aspect ratio and cropping the overflow.
    // It affects only video rendering, not audio playback.
    player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
    // Passing true to setAudioAttributes lets the player request audio focus and react when
    // another app takes focus.
    return player;
  }
}
