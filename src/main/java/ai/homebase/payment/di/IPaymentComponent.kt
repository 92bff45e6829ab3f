/*
 * Lets an activity expose the payment component that its fragments fetch for injection.
 */
package ai.homebase.payment.di

interface IPaymentComponent {

    var paymentComponent: PaymentComponent
}
