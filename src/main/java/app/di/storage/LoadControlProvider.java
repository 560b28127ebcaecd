package app.di.storage;

import e.d.a.b.l0;

public final class LoadControlProvider implements h.a.a {
  public final StorageModule module;

  public LoadControlProvider(StorageModule module) {
    this.module = module;
  }

  /**
   * Returns a new l0 per call; the module is not read.
   */
  @Override
  public Object get() {
    return new l0();
  }
}
