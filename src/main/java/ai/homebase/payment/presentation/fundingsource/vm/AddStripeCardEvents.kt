/*
 * Defines the outcomes the add-card screen observes: waiting, or card saved.
 */
package ai.homebase.payment.presentation.fundingsource.vm

sealed class AddStripeCardEvents {
    object Idle : AddStripeCardEvents()
    object AddCardSuccess : AddStripeCardEvents()
}
