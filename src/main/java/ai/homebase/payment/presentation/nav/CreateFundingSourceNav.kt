/*
 * Callback contract through which the funding-source creation screen reports its continue-button
 * press.
 */
package ai.homebase.payment.presentation.nav

interface CreateFundingSourceNav {
    fun onCreateFundingSourceContinueButton()
}
