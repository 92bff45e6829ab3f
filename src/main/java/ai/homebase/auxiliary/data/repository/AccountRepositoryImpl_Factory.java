/*
 * Supplies AccountRepositoryImpl instances through Dagger's Factory interface. get() pulls an
 * AccountApi from the held provider and hands it to newInstance, which calls the repository
 * constructor directly.
 */
package ai.homebase.auxiliary.data.repository;

import ai.homebase.auxiliary.data.remote.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<AccountApi> accountApiProvider;

  public AccountRepositoryImpl_Factory(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Each get() builds a new repository and asks the provider again, so whether callers share one
    // AccountApi depends on how that provider is bound.
    return newInstance(accountApiProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(Provider<AccountApi> accountApiProvider) {
    return new AccountRepositoryImpl_Factory(accountApiProvider);
  }

  public static AccountRepositoryImpl newInstance(AccountApi accountApi) {
    return new AccountRepositoryImpl(accountApi);
  }
}
