package app.di.storage;

import android.content.Context;

import e.d.a.b.n0;

public final class RenderersFactoryProvider implements h.a.a {
  public final StorageModule module;

  public final h.a.a<Context> contextProvider;

  public RenderersFactoryProvider(StorageModule module, h.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new n0 for the supplied context on every call; the module is not read.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new n0(context);
  }
}
