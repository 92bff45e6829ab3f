/*
 * Supplies a ThermostatApi to the injection graph. get takes a Retrofit instance from its provider
 * and passes it to IotApiModule.Companion.provideThermostatApi.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.data.remote.api.ThermostatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IotApiModule_Companion_ProvideThermostatApiFactory implements Factory<ThermostatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IotApiModule_Companion_ProvideThermostatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThermostatApi get() {
    // The Retrofit instance is resolved on each get call, so create alone never touches the
    // provider.
    return provideThermostatApi(retrofitProvider.get());
  }

  public static IotApiModule_Companion_ProvideThermostatApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IotApiModule_Companion_ProvideThermostatApiFactory(retrofitProvider);
  }

  public static ThermostatApi provideThermostatApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so no null ThermostatApi
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(IotApiModule.Companion.provideThermostatApi(retrofit));
  }
}
