/*
 * Produces a Stripe client by taking a Context from its provider and calling provideStripe on a
 * supplied PaymentModule instance. Unlike the companion-based factories above, this factory must
 * be given the module object itself, because provideStripe is called on that instance.
 */
package ai.homebase.payment.di;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideStripeFactory implements Factory<Stripe> {
  /**
   * The instance whose provideStripe method every get() delegates to.
   */
  private final PaymentModule module;

  private final Provider<Context> contextProvider;

  public PaymentModule_ProvideStripeFactory(PaymentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Stripe get() {
    return provideStripe(module, contextProvider.get());
  }

  public static PaymentModule_ProvideStripeFactory create(PaymentModule module,
      Provider<Context> contextProvider) {
    return new PaymentModule_ProvideStripeFactory(module, contextProvider);
  }

  public static Stripe provideStripe(PaymentModule instance, Context context) {
    // The Stripe from the module is null-checked, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStripe(context));
  }
}
