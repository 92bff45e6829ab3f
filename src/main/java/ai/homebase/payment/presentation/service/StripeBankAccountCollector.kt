/*
 * Collects a US bank account through Stripe's bank-account launcher for a setup intent and reports
 * the outcome as a BankAccountCollectionResult. initStripeBankAccountCollector must run first with
 * a fragment, because it creates the lateinit launcher and registers the callback that
 * launchBankAccountCollector later depends on. A launch stores the setup intent info, then shows
 * the launcher on the UI scope. The stored info is state shared between the two methods: the
 * callback reads it to build a Success, then clears it.
 */
package ai.homebase.payment.presentation.service

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.essential.util.Logger
import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import ai.homebase.payment.domain.uc.SetupIntentInfoWrapper
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.stripe.android.payments.bankaccount.CollectBankAccountConfiguration
import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import kotlinx.coroutines.launch

class StripeBankAccountCollector: IStripeBankAccountCollector {
  private lateinit var collectBankAccountLauncher: CollectBankAccountLauncher
  /**
   * Set by a launch and read in the result callback; while it is null, a completed result becomes
   * Failure.
   */
  private var setupIntentInfo: SetupIntentInfoWrapper? = null
  override fun launchBankAccountCollector(
    info: SetupIntentInfoWrapper,
    user: User,
    unleashApi: UnleashApi
  ) {
    // The info is stored in this coroutine before the UI coroutine is started, so it is already
    // set when the launcher appears.
    ioScope.launch {
      setupIntentInfo = info
      uiScope.launch {
        // The user's full name and email are passed to the launcher as the account holder's
        // details.
        val collectBankAccountConfiguration = CollectBankAccountConfiguration.USBankAccount(
          name = user.fullName,
          email = user.email
        )

        // stripeAccountId comes from getAccountId, so it is null whenever the platform account
        // flag is on.
        collectBankAccountLauncher.presentWithSetupIntent(
          publishableKey = info.setupIntentInfo.publishableKey,
          clientSecret = info.setupIntentInfo.clientSecret,
          stripeAccountId = getAccountId(unleashApi, info.eKey),
          configuration = collectBankAccountConfiguration
        )
      }
    }
  }

  override fun initStripeBankAccountCollector(
    fragment: Fragment,
    result: (BankAccountCollectionResult) -> Unit
  ) {
    // Each of the three launcher result kinds maps to Success, Cancelled or Failure.
    collectBankAccountLauncher = CollectBankAccountLauncher.create(fragment) { bankAccountResult ->
      when (bankAccountResult) {
        is CollectBankAccountResult.Completed -> {
          val setupIntent = bankAccountResult.response.intent
          Logger.leaveBreadcrumb("Stripe Bank Account Result: ${setupIntent.status?.name}")
          val paymentMethod = setupIntent.paymentMethod
          val setupIntentInfo = setupIntentInfo
          // A completed intent without a payment method, or with no stored info, is reported as
          // Failure.
          if (paymentMethod == null) {
            result(BankAccountCollectionResult.Failure)
          } else if (setupIntentInfo == null) {
            result(BankAccountCollectionResult.Failure)
          } else {
            result(BankAccountCollectionResult.Success(paymentMethod, setupIntentInfo))
            // The info is cleared only after a Success, so a later completion with no new launch
            // yields Failure, while after a Failure the old info remains.
            this.setupIntentInfo = null
          }
        }
        is CollectBankAccountResult.Cancelled -> {
          result(BankAccountCollectionResult.Cancelled)
        }
        is CollectBankAccountResult.Failed -> {
          // Only the Failed branch logs an error before it reports.
          Logger.error(bankAccountResult.error)
          result(BankAccountCollectionResult.Failure)
        }
      }
    }
  }

  // No connected account id is used once the Stripe platform account flag is on.
  @VisibleForTesting
  internal fun getAccountId(unleashApi: UnleashApi, eKey: StripeEKeyResponse): String? {
    return if (unleashApi.isStripePlatformAccountReleased()) {
      null
    } else {
      eKey.accountId
    }
  }
}
