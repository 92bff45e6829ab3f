/*
 * Progress flag and optional error message for the bank verification screen.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.util.UiText

data class BankVerifyViewState(
  val isVerifying: Boolean = false,
  val errorMessage: UiText? = null
)
