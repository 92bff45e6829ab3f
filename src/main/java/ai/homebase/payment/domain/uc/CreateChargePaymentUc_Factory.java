/*
 * Supplies CreateChargePaymentUc instances by resolving a ChargeRepository from its single
 * provider and handing it to the constructor through newInstance.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.payment.domain.ChargeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChargePaymentUc_Factory implements Factory<CreateChargePaymentUc> {
  private final Provider<ChargeRepository> chargeRepositoryProvider;

  public CreateChargePaymentUc_Factory(Provider<ChargeRepository> chargeRepositoryProvider) {
    this.chargeRepositoryProvider = chargeRepositoryProvider;
  }

  @Override
  public CreateChargePaymentUc get() {
    // The repository is fetched on every call, so repeated calls give distinct use case objects
    // that share a repository only if the provider returns the same one.
    return newInstance(chargeRepositoryProvider.get());
  }

  public static CreateChargePaymentUc_Factory create(
      Provider<ChargeRepository> chargeRepositoryProvider) {
    return new CreateChargePaymentUc_Factory(chargeRepositoryProvider);
  }

  public static CreateChargePaymentUc newInstance(ChargeRepository chargeRepository) {
    return new CreateChargePaymentUc(chargeRepository);
  }
}
