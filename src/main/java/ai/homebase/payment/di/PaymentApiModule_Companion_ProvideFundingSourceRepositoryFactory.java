/*
 * Produces a FundingSourceRepository from a FundingSourceApi. get() asks the provider for the API
 * and passes it to the companion method of PaymentApiModule. Because the lookup happens inside
 * get(), any failure in resolving the API surfaces at injection time, not when the factory is
 * created.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.FundingSourceApi;
import ai.homebase.payment.domain.FundingSourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentApiModule_Companion_ProvideFundingSourceRepositoryFactory implements Factory<FundingSourceRepository> {
  /**
   * A Provider rather than a FundingSourceApi instance, so the dependency is fetched on each get()
   * call.
   */
  private final Provider<FundingSourceApi> fundingSourceApiProvider;

  public PaymentApiModule_Companion_ProvideFundingSourceRepositoryFactory(
      Provider<FundingSourceApi> fundingSourceApiProvider) {
    this.fundingSourceApiProvider = fundingSourceApiProvider;
  }

  @Override
  public FundingSourceRepository get() {
    return provideFundingSourceRepository(fundingSourceApiProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideFundingSourceRepositoryFactory create(
      Provider<FundingSourceApi> fundingSourceApiProvider) {
    return new PaymentApiModule_Companion_ProvideFundingSourceRepositoryFactory(fundingSourceApiProvider);
  }

  public static FundingSourceRepository provideFundingSourceRepository(
      FundingSourceApi fundingSourceApi) {
    // Null from the module is turned into a NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideFundingSourceRepository(fundingSourceApi));
  }
}
