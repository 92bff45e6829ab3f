package ai.homebase.telmetia.cache.di;

import ai.homebase.telmetia.cache.TelmetiaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds the TelmetiaDatabaseModule instance because getTelmetiaDatabase is an instance method. The binding is
 * unscoped, so every get() builds a new database object.
 */
public final class TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory implements Factory<TelmetiaDatabase> {
  private final TelmetiaDatabaseModule module;

  public TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory(TelmetiaDatabaseModule module) {
    this.module = module;
  }

  @Override
  public TelmetiaDatabase get() {
    return getTelmetiaDatabase(module);
  }

  public static TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory create(TelmetiaDatabaseModule module) {
    return new TelmetiaDatabaseModule_GetTelmetiaDatabaseFactory(module);
  }

  public static TelmetiaDatabase getTelmetiaDatabase(TelmetiaDatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTelmetiaDatabase());
  }
}
