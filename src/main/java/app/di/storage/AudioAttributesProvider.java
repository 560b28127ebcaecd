/*
 * Builds a new AudioAttributes on each get() without reading the module. PlayerProvider receives
 * this type and applies it to the player along with audio focus handling.
 */
package app.di.storage;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioAttributes;

import javax.inject.Provider;

public final class AudioAttributesProvider implements Provider {
  public final StorageModule module;

  public AudioAttributesProvider(StorageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Media usage, speech content type.
    AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.CONTENT_TYPE_SPEECH).setUsage(C.USAGE_MEDIA).build();
    return audioAttributes;
  }
}
