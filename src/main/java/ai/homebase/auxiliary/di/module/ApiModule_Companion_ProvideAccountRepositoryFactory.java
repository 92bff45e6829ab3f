/*
 * Each get() reads an AccountApi from its provider and passes it to provideAccountRepository,
 * which calls ApiModule.Companion.provideAccountRepository. create() builds the factory around a
 * provider, and the static method can be called directly with an AccountApi already built.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.AccountApi;
import ai.homebase.auxiliary.domain.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the AccountApi from accountApiProvider in an AccountRepositoryImpl on every get().
 */
public final class ApiModule_Companion_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<AccountApi> accountApiProvider;

  public ApiModule_Companion_ProvideAccountRepositoryFactory(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AccountRepository get() {
    // The AccountApi is fetched fresh from its provider on every call, so the repository gets
    // whatever that provider returns at that moment.
    return provideAccountRepository(accountApiProvider.get());
  }

  public static ApiModule_Companion_ProvideAccountRepositoryFactory create(Provider<AccountApi> accountApiProvider) {
    return new ApiModule_Companion_ProvideAccountRepositoryFactory(accountApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static AccountRepository provideAccountRepository(AccountApi accountApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAccountRepository(accountApi));
  }
}
