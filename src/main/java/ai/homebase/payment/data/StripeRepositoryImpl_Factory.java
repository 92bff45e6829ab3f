/*
 * Builds StripeRepositoryImpl objects for Dagger. The factory keeps a Provider of StripeApi, and
 * get() takes a value from that provider and passes it to the static newInstance, which calls the
 * repository constructor.
 */
package ai.homebase.payment.data;

import ai.homebase.payment.data.remote.StripeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeRepositoryImpl_Factory implements Factory<StripeRepositoryImpl> {
  private final Provider<StripeApi> stripeApiProvider;

  public StripeRepositoryImpl_Factory(Provider<StripeApi> stripeApiProvider) {
    this.stripeApiProvider = stripeApiProvider;
  }

  @Override
  public StripeRepositoryImpl get() {
    // Nothing here caches the result, so each get() call constructs a new StripeRepositoryImpl
    // from whatever the provider returns at that moment.
    return newInstance(stripeApiProvider.get());
  }

  public static StripeRepositoryImpl_Factory create(Provider<StripeApi> stripeApiProvider) {
    return new StripeRepositoryImpl_Factory(stripeApiProvider);
  }

  public static StripeRepositoryImpl newInstance(StripeApi stripeApi) {
    return new StripeRepositoryImpl(stripeApi);
  }
}
