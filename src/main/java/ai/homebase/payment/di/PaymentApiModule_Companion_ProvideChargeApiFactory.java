/*
 * Supplies a ChargeApi by passing a Retrofit, fetched from its provider when get() runs, to the
 * companion method of PaymentApiModule. Building the factory does not touch the Retrofit yet.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.ChargeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiModule_Companion_ProvideChargeApiFactory implements Factory<ChargeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiModule_Companion_ProvideChargeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChargeApi get() {
    // Retrofit is requested anew on each call, then used to build the API.
    return provideChargeApi(retrofitProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideChargeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiModule_Companion_ProvideChargeApiFactory(retrofitProvider);
  }

  public static ChargeApi provideChargeApi(Retrofit retrofit) {
    // NullPointerException is thrown if the companion method returns null, so callers never see a
    // null ChargeApi.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideChargeApi(retrofit));
  }
}
