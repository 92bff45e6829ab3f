/*
 * Builds a ChargeRepository from a ChargeApi. get() resolves the API through its provider first,
 * then passes it to the companion method of PaymentApiModule. The ChargeApi binding must be
 * resolvable for a repository to exist.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.ChargeApi;
import ai.homebase.payment.domain.ChargeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentApiModule_Companion_ProvideChargeRepositoryFactory implements Factory<ChargeRepository> {
  /**
   * Stored as a Provider so the ChargeApi is looked up on each get(), not at construction.
   */
  private final Provider<ChargeApi> chargeApiProvider;

  public PaymentApiModule_Companion_ProvideChargeRepositoryFactory(
      Provider<ChargeApi> chargeApiProvider) {
    this.chargeApiProvider = chargeApiProvider;
  }

  @Override
  public ChargeRepository get() {
    return provideChargeRepository(chargeApiProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideChargeRepositoryFactory create(
      Provider<ChargeApi> chargeApiProvider) {
    return new PaymentApiModule_Companion_ProvideChargeRepositoryFactory(chargeApiProvider);
  }

  public static ChargeRepository provideChargeRepository(ChargeApi chargeApi) {
    // A null repository from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideChargeRepository(chargeApi));
  }
}
