/*
 * Produces a BalanceRepository from a BalanceApi. get() pulls the API from its provider and passes
 * it to the companion method of PaymentApiModule. The repository can only be built once the
 * BalanceApi binding itself resolves.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.BalanceApi;
import ai.homebase.payment.domain.BalanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentApiModule_Companion_ProvideBalanceRepositoryFactory implements Factory<BalanceRepository> {
  /**
   * A Provider, not the API itself, so each get() fetches the BalanceApi at that moment.
   */
  private final Provider<BalanceApi> balanceApiProvider;

  public PaymentApiModule_Companion_ProvideBalanceRepositoryFactory(
      Provider<BalanceApi> balanceApiProvider) {
    this.balanceApiProvider = balanceApiProvider;
  }

  @Override
  public BalanceRepository get() {
    return provideBalanceRepository(balanceApiProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideBalanceRepositoryFactory create(
      Provider<BalanceApi> balanceApiProvider) {
    return new PaymentApiModule_Companion_ProvideBalanceRepositoryFactory(balanceApiProvider);
  }

  public static BalanceRepository provideBalanceRepository(BalanceApi balanceApi) {
    // The module result is null-checked here, and a null value fails with NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideBalanceRepository(balanceApi));
  }
}
