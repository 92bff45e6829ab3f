/*
 * Builds an AutoPayRepository on top of an AutoPayApi. get() first resolves the API through its
 * provider, then hands it to the companion method of PaymentApiModule. The API binding must
 * therefore be resolvable before any repository can be produced.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.AutoPayApi;
import ai.homebase.payment.domain.AutoPayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory implements Factory<AutoPayRepository> {
  /**
   * Held as a Provider rather than an AutoPayApi instance, so the lookup is deferred to each get()
   * call.
   */
  private final Provider<AutoPayApi> autoPayApiProvider;

  public PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory(
      Provider<AutoPayApi> autoPayApiProvider) {
    this.autoPayApiProvider = autoPayApiProvider;
  }

  @Override
  public AutoPayRepository get() {
    return provideAutoPayRepository(autoPayApiProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory create(
      Provider<AutoPayApi> autoPayApiProvider) {
    return new PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory(autoPayApiProvider);
  }

  public static AutoPayRepository provideAutoPayRepository(AutoPayApi autoPayApi) {
    // A null from the companion method fails here with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideAutoPayRepository(autoPayApi));
  }
}
