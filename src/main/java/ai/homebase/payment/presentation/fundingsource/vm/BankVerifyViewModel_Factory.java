/*
 * Builds BankVerifyViewModel objects for Dagger. get resolves the stored
 * VerifyStripePaymentMethodUc provider and passes the result to newInstance, which calls the
 * constructor, so each get returns a new view model.
 */
package ai.homebase.payment.presentation.fundingsource.vm;

import ai.homebase.payment.domain.uc.VerifyStripePaymentMethodUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankVerifyViewModel_Factory implements Factory<BankVerifyViewModel> {
  private final Provider<VerifyStripePaymentMethodUc> verifyStripePaymentMethodUcProvider;

  public BankVerifyViewModel_Factory(
      Provider<VerifyStripePaymentMethodUc> verifyStripePaymentMethodUcProvider) {
    this.verifyStripePaymentMethodUcProvider = verifyStripePaymentMethodUcProvider;
  }

  @Override
  public BankVerifyViewModel get() {
    // The use case is fetched on each call, not cached in this factory.
    return newInstance(verifyStripePaymentMethodUcProvider.get());
  }

  public static BankVerifyViewModel_Factory create(
      Provider<VerifyStripePaymentMethodUc> verifyStripePaymentMethodUcProvider) {
    return new BankVerifyViewModel_Factory(verifyStripePaymentMethodUcProvider);
  }

  public static BankVerifyViewModel newInstance(
      VerifyStripePaymentMethodUc verifyStripePaymentMethodUc) {
    return new BankVerifyViewModel(verifyStripePaymentMethodUc);
  }
}
