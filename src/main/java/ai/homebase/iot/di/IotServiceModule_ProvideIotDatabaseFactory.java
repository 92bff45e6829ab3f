/*
 * Supplies an IotDatabase to the injection graph by calling provideIotDatabase on the
 * IotServiceModule instance held by the factory.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.data.local.IotDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotServiceModule_ProvideIotDatabaseFactory implements Factory<IotDatabase> {
  private final IotServiceModule module;

  public IotServiceModule_ProvideIotDatabaseFactory(IotServiceModule module) {
    this.module = module;
  }

  @Override
  public IotDatabase get() {
    // The module method is called again on each get; whether one database is shared depends on the
    // module or on scoping elsewhere.
    return provideIotDatabase(module);
  }

  public static IotServiceModule_ProvideIotDatabaseFactory create(IotServiceModule module) {
    return new IotServiceModule_ProvideIotDatabaseFactory(module);
  }

  public static IotDatabase provideIotDatabase(IotServiceModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIotDatabase());
  }
}
