package app.di.storage;

import android.content.Context;

import e.d.a.b.k2.f0;
import e.d.a.b.n0;
import e.d.a.b.s1;
import e.d.a.b.w0;
import e.d.a.b.y1.o_2;
import e.d.a.b.y1.q;

public final class PlayerProvider implements h.a.a {
  public final StorageModule module;

  public final h.a.a<Context> contextProvider;

  public final h.a.a<n0> renderersFactoryProvider;

  public final h.a.a<e.d.a.b.h2.f_2> trackSelectorProvider;

  public final h.a.a<w0> loadControlProvider;

  public final h.a.a<o_2> audioAttributesProvider;

  public PlayerProvider(StorageModule module, h.a.a<Context> contextProvider,
      h.a.a<n0> renderersFactoryProvider, h.a.a<e.d.a.b.h2.f_2> trackSelectorProvider,
      h.a.a<w0> loadControlProvider,
      h.a.a<o_2> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.loadControlProvider = loadControlProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    n0 renderersFactory = renderersFactoryProvider.get();
    e.d.a.b.h2.f_2 trackSelector = trackSelectorProvider.get();
    w0 loadControl = loadControlProvider.get();
    o_2 audioAttributes = audioAttributesProvider.get();
    // Builder with load control and track selector, then build.
    s1.b_2 builder = new s1.b_2(context, renderersFactory);
    // Each assignment is preceded by d.w.f_2.n(!builder.s), and s is set to true last, so every
    // builder assignment must stay before that.
    d.w.f_2.n(!builder.s);
    builder.f = loadControl;
    d.w.f_2.n(!builder.s);
    builder.d = trackSelector;
    d.w.f_2.n(!builder.s);
    builder.s = true;
    s1 player = new s1(builder);
    // Apply the audio attributes.
    player.C();
    // The attribute steps run only when the attributes differ from player.A.
    if (!f0.a(player.A, audioAttributes)) {
      player.A = audioAttributes;
      player.x(1, 3, audioAttributes);
      player.p.c(f0.s(audioAttributes.d));
      player.m.m(audioAttributes);
      for (q listener : player.i) {
        listener.m(audioAttributes);
      }
    }
    // This step and the ones after it run whether or not the attributes changed.
    player.o.c(audioAttributes);
    boolean playWhenReady = player.t();
    int playerCommand = player.o.e(playWhenReady, player.v());
    player.B(playWhenReady, playerCommand, s1.u(playWhenReady, playerCommand));
    player.C();
    // player.w_2 is set before x(2, 4, 2) is sent, so the field and the sent value stay equal.
    player.w_2 = 2;
    player.x(2, 4, 2);
    return player;
  }
}
