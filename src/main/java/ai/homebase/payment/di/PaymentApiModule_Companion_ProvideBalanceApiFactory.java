/*
 * Supplies a BalanceApi by handing a Retrofit from its provider to the companion method of
 * PaymentApiModule. The Retrofit is resolved lazily, when get() is called, not when create or the
 * constructor runs.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.BalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiModule_Companion_ProvideBalanceApiFactory implements Factory<BalanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiModule_Companion_ProvideBalanceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApi get() {
    // The provider is consulted on every call, and its Retrofit goes straight into the static
    // helper below.
    return provideBalanceApi(retrofitProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideBalanceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiModule_Companion_ProvideBalanceApiFactory(retrofitProvider);
  }

  public static BalanceApi provideBalanceApi(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so a BalanceApi from this factory
    // is never null.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideBalanceApi(retrofit));
  }
}
