/*
 * Supplies a StripeApi by handing a Retrofit from its provider to the companion method of
 * PaymentApiModule. The Retrofit is fetched when get() is called, not when the factory is
 * constructed.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.StripeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiModule_Companion_ProvideStripeApiFactory implements Factory<StripeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiModule_Companion_ProvideStripeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StripeApi get() {
    // Each call asks the provider for a Retrofit again, then builds the API from it.
    return provideStripeApi(retrofitProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideStripeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiModule_Companion_ProvideStripeApiFactory(retrofitProvider);
  }

  public static StripeApi provideStripeApi(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so get() never yields a null
    // StripeApi.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideStripeApi(retrofit));
  }
}
