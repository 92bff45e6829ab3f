/*
 * Supplies a LightRepository to the injection graph. get obtains a LightApi from its provider and
 * passes it to IotApiModule.Companion.provideLightRepository.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.data.remote.api.LightApi;
import ai.homebase.iot.domain.repository.LightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IotApiModule_Companion_ProvideLightRepositoryFactory implements Factory<LightRepository> {
  private final Provider<LightApi> lightApiProvider;

  public IotApiModule_Companion_ProvideLightRepositoryFactory(Provider<LightApi> lightApiProvider) {
    this.lightApiProvider = lightApiProvider;
  }

  @Override
  public LightRepository get() {
    // The provider is queried on every call, so repeated get calls may build separate repositories
    // unless the module or provider shares one.
    return provideLightRepository(lightApiProvider.get());
  }

  public static IotApiModule_Companion_ProvideLightRepositoryFactory create(
      Provider<LightApi> lightApiProvider) {
    return new IotApiModule_Companion_ProvideLightRepositoryFactory(lightApiProvider);
  }

  public static LightRepository provideLightRepository(LightApi lightApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(IotApiModule.Companion.provideLightRepository(lightApi));
  }
}
