/*
 * Builds CreateTelmetiaCredentialUseCase objects for Dagger. It keeps a Provider rather than a
 * database, so a database is requested only when get() runs, not when the factory is created.
 */
package ai.homebase.telmetia.cache.uc;

import ai.homebase.telmetia.cache.TelmetiaDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTelmetiaCredentialUseCase_Factory implements Factory<CreateTelmetiaCredentialUseCase> {
  private final Provider<TelmetiaDatabase> telmetiaDatabaseProvider;

  public CreateTelmetiaCredentialUseCase_Factory(Provider<TelmetiaDatabase> telmetiaDatabaseProvider) {
    this.telmetiaDatabaseProvider = telmetiaDatabaseProvider;
  }

  @Override
  public CreateTelmetiaCredentialUseCase get() {
    // Nothing is cached: each call fetches a database from the provider and constructs a fresh use
    // case around it.
    return newInstance(telmetiaDatabaseProvider.get());
  }

  public static CreateTelmetiaCredentialUseCase_Factory create(
      Provider<TelmetiaDatabase> telmetiaDatabaseProvider) {
    return new CreateTelmetiaCredentialUseCase_Factory(telmetiaDatabaseProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a TelmetiaDatabase.
   */
  public static CreateTelmetiaCredentialUseCase newInstance(TelmetiaDatabase telmetiaDatabase) {
    return new CreateTelmetiaCredentialUseCase(telmetiaDatabase);
  }
}
