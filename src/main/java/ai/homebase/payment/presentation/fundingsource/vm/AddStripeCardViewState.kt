/*
 * Immutable screen state for adding a Stripe card: progress flag, optional error and resulting
 * payment method.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.util.UiText
import com.stripe.android.model.PaymentMethod

data class AddStripeCardViewState(
  val isCreatingCard: Boolean = false,
  val errorMessage: UiText? = null,
  val paymentMethod: PaymentMethod? = null,
)
