/*
 * Supplies a BMXService to the injection graph by calling getBMXService on the IotServiceModule
 * instance held by the factory.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.presentation.services.BMXService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotServiceModule_GetBMXServiceFactory implements Factory<BMXService> {
  private final IotServiceModule module;

  public IotServiceModule_GetBMXServiceFactory(IotServiceModule module) {
    this.module = module;
  }

  @Override
  public BMXService get() {
    // The module method is called again on every get, so this factory keeps no instance of its
    // own.
    return getBMXService(module);
  }

  public static IotServiceModule_GetBMXServiceFactory create(IotServiceModule module) {
    return new IotServiceModule_GetBMXServiceFactory(module);
  }

  public static BMXService getBMXService(IotServiceModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getBMXService());
  }
}
