/*
 * Builds MonthlyStatementViewModel instances around a BalanceRepository. get asks the held
 * Provider for a repository on every call and passes it to newInstance, so each get returns a new
 * view model. newInstance can be called directly when a repository is already at hand.
 */
package ai.homebase.payment.presentation.balance.fragment.splitscreen.vm;

import ai.homebase.payment.domain.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyStatementViewModel_Factory implements Factory<MonthlyStatementViewModel> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public MonthlyStatementViewModel_Factory(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public MonthlyStatementViewModel get() {
    return newInstance(balanceRepositoryProvider.get());
  }

  public static MonthlyStatementViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new MonthlyStatementViewModel_Factory(balanceRepositoryProvider);
  }

  public static MonthlyStatementViewModel newInstance(BalanceRepository balanceRepository) {
    return new MonthlyStatementViewModel(balanceRepository);
  }
}
