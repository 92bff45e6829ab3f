/*
 * Yields the device name String from the stored AppModule's provideDeviceName on each get(),
 * throwing rather than returning null, so consumers can rely on a non-null value.
 */
package ai.homebase.auxiliary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideDeviceNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceName(module);
  }

  public static AppModule_ProvideDeviceNameFactory create(AppModule module) {
    return new AppModule_ProvideDeviceNameFactory(module);
  }

  public static String provideDeviceName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceName());
  }
}
