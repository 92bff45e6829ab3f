/*
 * Builds GetPaymentMethodUc objects from a FundingSourceRepository provider. The factory stores
 * the provider, and get resolves it on each request before calling the constructor through
 * newInstance.
 */
package ai.homebase.payment.domain.uc;

import ai.homebase.payment.domain.FundingSourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentMethodUc_Factory implements Factory<GetPaymentMethodUc> {
  private final Provider<FundingSourceRepository> fundingSourceRepositoryProvider;

  public GetPaymentMethodUc_Factory(
      Provider<FundingSourceRepository> fundingSourceRepositoryProvider) {
    this.fundingSourceRepositoryProvider = fundingSourceRepositoryProvider;
  }

  @Override
  public GetPaymentMethodUc get() {
    return newInstance(fundingSourceRepositoryProvider.get());
  }

  public static GetPaymentMethodUc_Factory create(
      Provider<FundingSourceRepository> fundingSourceRepositoryProvider) {
    return new GetPaymentMethodUc_Factory(fundingSourceRepositoryProvider);
  }

  /**
   * newInstance is the one place here that calls the use case constructor, so a change to that
   * constructor's parameters needs matching changes in get, create and this method.
   */
  public static GetPaymentMethodUc newInstance(FundingSourceRepository fundingSourceRepository) {
    return new GetPaymentMethodUc(fundingSourceRepository);
  }
}
