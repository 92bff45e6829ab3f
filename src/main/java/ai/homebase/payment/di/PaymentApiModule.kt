/*
 * Builds the payment network layer for Dagger. Each remote API interface is created from the
 * Retrofit instance qualified as "Base", and each repository implementation wraps the matching
 * API. A repository provider depends only on its API provider, so Dagger resolves the API first
 * and then hands it to the repository constructor. Including NetworkModule pulls that module's
 * bindings into any component that installs this one.
 */
package ai.homebase.payment.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.payment.data.AutoPayRepositoryImpl
import ai.homebase.payment.data.ChargeRepositoryImpl
import ai.homebase.payment.data.FundingSourceRepositoryImpl
import ai.homebase.payment.data.StripeRepositoryImpl
import ai.homebase.payment.data.remote.AutoPayApi
import ai.homebase.payment.data.remote.BalanceApi
import ai.homebase.payment.data.remote.BalanceRepositoryImpl
import ai.homebase.payment.data.remote.ChargeApi
import ai.homebase.payment.data.remote.FundingSourceApi
import ai.homebase.payment.data.remote.StripeApi
import ai.homebase.payment.domain.AutoPayRepository
import ai.homebase.payment.domain.BalanceRepository
import ai.homebase.payment.domain.ChargeRepository
import ai.homebase.payment.domain.FundingSourceRepository
import ai.homebase.payment.domain.StripeRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import retrofit2.Retrofit

/**
 * A module that provides various network classes.
 */
@Module(
    includes = [
        NetworkModule::class,
    ]
)
interface PaymentApiModule {
    /**
     * Dagger reads the provider methods from this companion object, so the module itself never
     * needs an instance.
     */
    companion object {

        @Reusable
        @Provides
        fun provideStripeApi(@Named("Base") retrofit: Retrofit) : StripeApi{
            // Retrofit generates a proxy that implements StripeApi's annotated endpoints using the
            // base URL and converters of the "Base" instance.
            return retrofit.create(StripeApi::class.java)
        }

        @Reusable
        @Provides
        fun provideStripeRepository(stripeApi: StripeApi): StripeRepository {
            // Callers only ever see the StripeRepository interface, while the concrete class stays
            // chosen here.
            return StripeRepositoryImpl(stripeApi)
        }

         @Reusable
        @Provides
        fun provideChargeApi(@Named("Base") retrofit: Retrofit) : ChargeApi{
            // Every API here comes from the same "Base" Retrofit, so all of them share its URL and
            // HTTP client.
            return retrofit.create(ChargeApi::class.java)
        }

        @Reusable
        @Provides
        fun provideChargeRepository(chargeApi: ChargeApi): ChargeRepository {
            return ChargeRepositoryImpl(chargeApi)
        }

        @Reusable
        @Provides
        fun provideBalanceApi(@Named("Base") retrofit: Retrofit) : BalanceApi{
            return retrofit.create(BalanceApi::class.java)
        }

        @Reusable
        @Provides
        fun provideBalanceRepository(balanceApi: BalanceApi): BalanceRepository {
            // Unlike the other implementations, BalanceRepositoryImpl is imported from the
            // data.remote package.
            return BalanceRepositoryImpl(balanceApi)
        }

        @Reusable
        @Provides
        fun provideFundingSourceApi(@Named("Base") retrofit: Retrofit) : FundingSourceApi{
            return retrofit.create(FundingSourceApi::class.java)
        }

        @Reusable
        @Provides
        fun provideFundingSourceRepository(fundingSourceApi: FundingSourceApi): FundingSourceRepository {
            return FundingSourceRepositoryImpl(fundingSourceApi)
        }

        @Reusable
        @Provides
        fun provideAutoPayApi(@Named("Base") retrofit: Retrofit) : AutoPayApi{
            // An endpoint change in AutoPayApi needs no edit here, because Retrofit reads the
            // interface at runtime.
            return retrofit.create(AutoPayApi::class.java)
        }

        @Reusable
        @Provides
        fun provideAutoPayRepository(autoPayApi: AutoPayApi): AutoPayRepository {
            // This is the last provider pair. A new repository follows the same pattern: an API
            // created from "Base" Retrofit, then an implementation built around it.
            return AutoPayRepositoryImpl(autoPayApi)
        }

    }
}
