/*
 * Builds a StripeRepository on a StripeApi. get() first resolves the API through its provider,
 * then passes it to the companion method of PaymentApiModule. The StripeApi binding must resolve
 * before a repository can be produced.
 */
package ai.homebase.payment.di;

import ai.homebase.payment.data.remote.StripeApi;
import ai.homebase.payment.domain.StripeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentApiModule_Companion_ProvideStripeRepositoryFactory implements Factory<StripeRepository> {
  /**
   * Kept as a Provider so the StripeApi is fetched lazily on each get() call.
   */
  private final Provider<StripeApi> stripeApiProvider;

  public PaymentApiModule_Companion_ProvideStripeRepositoryFactory(
      Provider<StripeApi> stripeApiProvider) {
    this.stripeApiProvider = stripeApiProvider;
  }

  @Override
  public StripeRepository get() {
    return provideStripeRepository(stripeApiProvider.get());
  }

  public static PaymentApiModule_Companion_ProvideStripeRepositoryFactory create(
      Provider<StripeApi> stripeApiProvider) {
    return new PaymentApiModule_Companion_ProvideStripeRepositoryFactory(stripeApiProvider);
  }

  public static StripeRepository provideStripeRepository(StripeApi stripeApi) {
    // A null repository from the module fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(PaymentApiModule.Companion.provideStripeRepository(stripeApi));
  }
}
