@file:JvmName("PaymentComponentKt")

package ai.homebase.payment.di

import androidx.fragment.app.Fragment

/**
 * Throws if the fragment is detached or its activity doesn't implement IPaymentComponent.
 */
val Fragment.paymentComponent: PaymentComponent
    get() = (requireActivity() as IPaymentComponent).paymentComponent
