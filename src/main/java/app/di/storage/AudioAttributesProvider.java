package app.di.storage;

import e.d.a.b.y1.o_2;

public final class AudioAttributesProvider implements h.a.a {
  public final StorageModule module;

  public AudioAttributesProvider(StorageModule module) {
    this.module = module;
  }

  /**
   * Builds a new attribute set on every call; nothing is cached.
   */
  @Override
  public Object get() {
    // Media usage, speech content type.
    o_2 audioAttributes = new o_2(1, 0, 1, 1, null);
    return audioAttributes;
  }
}
