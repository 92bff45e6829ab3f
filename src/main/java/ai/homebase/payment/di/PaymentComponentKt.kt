/*
 * Returns the host activity's payment component. It throws when the fragment is detached or the
 * host lacks IPaymentComponent.
 */
@file:JvmName("PaymentComponentKt")

package ai.homebase.payment.di

import androidx.fragment.app.Fragment

fun Fragment.getPaymentComponent(): PaymentComponent = (requireActivity() as IPaymentComponent).paymentComponent
