/*
 * Supplies a ThermostatRepository to the injection graph. get obtains a ThermostatApi from its
 * provider and passes it to IotApiModule.Companion.provideThermostatRepository.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.data.remote.api.ThermostatApi;
import ai.homebase.iot.domain.repository.ThermostatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IotApiModule_Companion_ProvideThermostatRepositoryFactory implements Factory<ThermostatRepository> {
  private final Provider<ThermostatApi> thermostatApiProvider;

  public IotApiModule_Companion_ProvideThermostatRepositoryFactory(
      Provider<ThermostatApi> thermostatApiProvider) {
    this.thermostatApiProvider = thermostatApiProvider;
  }

  @Override
  public ThermostatRepository get() {
    // Every call queries the provider and the module again, so instance sharing depends on them
    // and not on this factory.
    return provideThermostatRepository(thermostatApiProvider.get());
  }

  public static IotApiModule_Companion_ProvideThermostatRepositoryFactory create(
      Provider<ThermostatApi> thermostatApiProvider) {
    // create only stores the provider; nothing is resolved until get runs.
    return new IotApiModule_Companion_ProvideThermostatRepositoryFactory(thermostatApiProvider);
  }

  public static ThermostatRepository provideThermostatRepository(ThermostatApi thermostatApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(IotApiModule.Companion.provideThermostatRepository(thermostatApi));
  }
}
