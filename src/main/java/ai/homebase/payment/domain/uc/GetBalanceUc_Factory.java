/*
 * Supplies GetBalanceUc objects by resolving a BalanceRepository from its provider on each get and
 * passing it to the use case's constructor through newInstance.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.payment.domain.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalanceUc_Factory implements Factory<GetBalanceUc> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public GetBalanceUc_Factory(Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public GetBalanceUc get() {
    return newInstance(balanceRepositoryProvider.get());
  }

  public static GetBalanceUc_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new GetBalanceUc_Factory(balanceRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without any provider.
   */
  public static GetBalanceUc newInstance(BalanceRepository balanceRepository) {
    return new GetBalanceUc(balanceRepository);
  }
}
