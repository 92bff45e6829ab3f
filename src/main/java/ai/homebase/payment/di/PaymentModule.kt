/*
 * Provides an unscoped Stripe client, so each injection builds a new one from Context.
 */
package ai.homebase.payment.di

import android.content.Context

import com.stripe.android.Stripe

import dagger.Module
import dagger.Provides

@Module
class PaymentModule {

    @Provides
    fun provideStripe(context: Context) : Stripe {
        return Stripe (context, "YOUR_STRIPE_PUBLISHABLE_KEY")
    }
}
