package app.di.storage;

public final class TrackSelectionFactoryProvider implements h.a.a {
  public final StorageModule module;

  public TrackSelectionFactoryProvider(StorageModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory per call; the module is not read.
   */
  @Override
  public Object get() {
    return new e.d.a.b.h2.d_2.b_2();
  }
}
