/*
 * Creates ClimateVM for Dagger from an ApplicationManager and a ThermostatRepository, holding a
 * provider for each and resolving them only when get() is called.
 */
package ai.homebase.iot.presentation.climate;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.iot.domain.repository.ThermostatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClimateVM_Factory implements Factory<ClimateVM> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ThermostatRepository> thermostatRepositoryProvider;

  public ClimateVM_Factory(Provider<ApplicationManager> appManagerProvider,
      Provider<ThermostatRepository> thermostatRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.thermostatRepositoryProvider = thermostatRepositoryProvider;
  }

  // Builds a new ClimateVM on each call, drawing both dependencies from their providers.
  @Override
  public ClimateVM get() {
    return newInstance(appManagerProvider.get(), thermostatRepositoryProvider.get());
  }

  // Only wraps the providers; no dependency is fetched until get().
  public static ClimateVM_Factory create(Provider<ApplicationManager> appManagerProvider,
      Provider<ThermostatRepository> thermostatRepositoryProvider) {
    return new ClimateVM_Factory(appManagerProvider, thermostatRepositoryProvider);
  }

  // Builds the view model from ready instances, application manager then thermostat repository as
  // the constructor orders them, with no provider involved.
  public static ClimateVM newInstance(ApplicationManager appManager,
      ThermostatRepository thermostatRepository) {
    return new ClimateVM(appManager, thermostatRepository);
  }
}
