/*
 * Supplies an AutoPayApi by taking a Retrofit from its provider and passing it to the companion
 * method of PaymentApiModule. The Retrofit is fetched only when get() runs, not when the factory
 * is constructed.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.AutoPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiModule_Companion_ProvideAutoPayApiFactory implements Factory<AutoPayApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiModule_Companion_ProvideAutoPayApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoPayApi get() {
    // Each call asks the provider for a Retrofit again before building the API from it.
    return provideAutoPayApi(retrofitProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideAutoPayApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiModule_Companion_ProvideAutoPayApiFactory(retrofitProvider);
  }

  public static AutoPayApi provideAutoPayApi(Retrofit retrofit) {
    // Throws NullPointerException if the companion method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideAutoPayApi(retrofit));
  }
}
