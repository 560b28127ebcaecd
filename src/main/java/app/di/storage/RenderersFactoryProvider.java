package app.di.storage;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

import javax.inject.Provider;

public final class RenderersFactoryProvider implements Provider {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public RenderersFactoryProvider(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new DefaultRenderersFactory for the supplied context on every call; the module is not read.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new DefaultRenderersFactory(context);
  }
}
