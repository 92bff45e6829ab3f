/*
 * Supplies a LightApi to the injection graph. get takes a Retrofit instance from its provider and
 * hands it to IotApiModule.Companion.provideLightApi.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.data.remote.api.LightApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IotApiModule_Companion_ProvideLightApiFactory implements Factory<LightApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IotApiModule_Companion_ProvideLightApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LightApi get() {
    // The Retrofit instance is resolved on each get call, not when the factory is created.
    return provideLightApi(retrofitProvider.get());
  }

  public static IotApiModule_Companion_ProvideLightApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IotApiModule_Companion_ProvideLightApiFactory(retrofitProvider);
  }

  public static LightApi provideLightApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null LightApi.
    return Preconditions.checkNotNullFromProvides(IotApiModule.Companion.provideLightApi(retrofit));
  }
}
