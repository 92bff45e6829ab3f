/*
 * Contract for bank account collection through Stripe: init takes the hosting Fragment and a
 * callback receiving a BankAccountCollectionResult, and launch starts collection from setup intent
 * info, a User and UnleashApi.
 */
package ai.homebase.payment.presentation.service

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.payment.domain.uc.SetupIntentInfoWrapper

import androidx.fragment.app.Fragment

interface IStripeBankAccountCollector {
    fun initStripeBankAccountCollector(
        fragment: Fragment,
        result: (BankAccountCollectionResult) -> Unit
    )

    fun launchBankAccountCollector(
        setupIntentInfoWrapper: SetupIntentInfoWrapper,
        user: User,
        unleashApi: UnleashApi
    )
}
