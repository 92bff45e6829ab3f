/*
 * Builds FundingSourceViewModel objects for Dagger. get resolves the stored
 * FundingSourceRepository provider and hands the result to newInstance, which calls the
 * constructor, so every call yields a separate view model.
 */
package ai.homebase.payment.presentation.fundingsource.vm;

import ai.homebase.payment.domain.FundingSourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundingSourceViewModel_Factory implements Factory<FundingSourceViewModel> {
  private final Provider<FundingSourceRepository> fundingSourceRepositoryProvider;

  public FundingSourceViewModel_Factory(
      Provider<FundingSourceRepository> fundingSourceRepositoryProvider) {
    this.fundingSourceRepositoryProvider = fundingSourceRepositoryProvider;
  }

  @Override
  public FundingSourceViewModel get() {
    // The repository provider is read on each get; this factory keeps no instance of its own.
    return newInstance(fundingSourceRepositoryProvider.get());
  }

  public static FundingSourceViewModel_Factory create(
      Provider<FundingSourceRepository> fundingSourceRepositoryProvider) {
    return new FundingSourceViewModel_Factory(fundingSourceRepositoryProvider);
  }

  public static FundingSourceViewModel newInstance(
      FundingSourceRepository fundingSourceRepository) {
    return new FundingSourceViewModel(fundingSourceRepository);
  }
}
