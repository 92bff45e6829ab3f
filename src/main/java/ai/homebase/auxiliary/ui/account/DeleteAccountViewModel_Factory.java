package ai.homebase.auxiliary.ui.account;

import ai.homebase.auxiliary.domain.AccountRepository;
import ai.homebase.auxiliary.services.ApplicationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new DeleteAccountViewModel; the repository and manager are shared as their providers decide.
 */
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  public DeleteAccountViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<ApplicationManager> applicationManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.applicationManagerProvider = applicationManagerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    return newInstance(accountRepositoryProvider.get(), applicationManagerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<ApplicationManager> applicationManagerProvider) {
    return new DeleteAccountViewModel_Factory(accountRepositoryProvider, applicationManagerProvider);
  }

  /**
   * Same construction with ready arguments, skipping the providers.
   */
  public static DeleteAccountViewModel newInstance(AccountRepository accountRepository, ApplicationManager applicationManager) {
    return new DeleteAccountViewModel(accountRepository, applicationManager);
  }
}
