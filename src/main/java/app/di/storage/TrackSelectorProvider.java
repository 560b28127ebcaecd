package app.di.storage;

import android.content.Context;

public final class TrackSelectorProvider implements h.a.a {
  public final StorageModule module;

  public final h.a.a<Context> contextProvider;

  public final h.a.a<e.d.a.b.h2.h_2.b_2> trackSelectionFactoryProvider;

  public TrackSelectorProvider(StorageModule module, h.a.a<Context> contextProvider,
      h.a.a<e.d.a.b.h2.h_2.b_2> trackSelectionFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackSelectionFactoryProvider = trackSelectionFactoryProvider;
  }

  /**
   * Each call builds a new e.d.a.b.h2.f_2 from the context and the supplied selection factory;
   * PlayerProvider takes this type as its track selector.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    e.d.a.b.h2.h_2.b_2 factory = trackSelectionFactoryProvider.get();
    return new e.d.a.b.h2.f_2(context, factory);
  }
}
