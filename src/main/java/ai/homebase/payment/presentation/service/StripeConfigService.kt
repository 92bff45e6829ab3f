/*
 * Initializes Stripe's global PaymentConfiguration with a fixed publishable key for the given
 * context, then fetches the instance.
 */
package ai.homebase.payment.presentation.service

import android.content.Context
import com.stripe.android.PaymentConfiguration
import javax.inject.Inject

class StripeConfigService @Inject constructor(
) {
  fun init(context: Context, stripeAccountId: String? = null) {
    PaymentConfiguration.init(
      context,
      "pk_live_PLACEHOLDER"
    )
    PaymentConfiguration.getInstance(context)
  }
}
