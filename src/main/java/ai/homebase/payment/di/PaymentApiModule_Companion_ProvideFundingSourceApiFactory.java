/*
 * Supplies a FundingSourceApi by giving a Retrofit from its provider to the companion method of
 * PaymentApiModule. The Retrofit is requested only inside get(), so constructing the factory or
 * calling create has no effect on it.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.FundingSourceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiModule_Companion_ProvideFundingSourceApiFactory implements Factory<FundingSourceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiModule_Companion_ProvideFundingSourceApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FundingSourceApi get() {
    // Order matters: the Retrofit is resolved first, and only then is the API built from it.
    return provideFundingSourceApi(retrofitProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideFundingSourceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiModule_Companion_ProvideFundingSourceApiFactory(retrofitProvider);
  }

  public static FundingSourceApi provideFundingSourceApi(Retrofit retrofit) {
    // Throws NullPointerException if the companion method returns null, so a null FundingSourceApi
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideFundingSourceApi(retrofit));
  }
}
