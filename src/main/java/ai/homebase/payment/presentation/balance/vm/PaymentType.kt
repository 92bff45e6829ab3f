/*
 * Two amount choices for a payment: a custom amount or the full balance.
 */
package ai.homebase.payment.presentation.balance.vm

enum class PaymentType {
    Custom,
    FullBalance
}
