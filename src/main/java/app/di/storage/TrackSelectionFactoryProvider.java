/*
 * Supplies a new adaptive selection factory per call, so the track selector can switch between
 * bitrates based on the bandwidth estimate.
 */
package app.di.storage;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

import javax.inject.Provider;

public final class TrackSelectionFactoryProvider implements Provider {
  public final StorageModule module;

  public TrackSelectionFactoryProvider(StorageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new AdaptiveTrackSelection.Factory();
  }
}
