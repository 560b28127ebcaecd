package app.di.storage;

import com.google.android.exoplayer2.DefaultLoadControl;

import javax.inject.Provider;

public final class LoadControlProvider implements Provider {
  public final StorageModule module;

  public LoadControlProvider(StorageModule module) {
    this.module = module;
  }

  /**
   * Returns a new DefaultLoadControl per call; the module is not read.
   */
  @Override
  public Object get() {
    return new DefaultLoadControl();
  }
}
