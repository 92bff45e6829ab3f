/*
 * Declares the calls a bank-verification screen must answer: wiring and toggling its verify
 * button, showing result messages, closing itself and refreshing its parent, plus progress
 * display.
 */
package ai.homebase.payment.presentation.fundingsource

import ai.homebase.auxiliary.ui.mappers.ProgressBarMap

interface IBankVerifyFragment : ProgressBarMap {

    fun setupVerifyButtonListener()

    fun setupMaxPaymentListeners()

    fun disableVerifyButton()

    fun enableVerifyButton()

    fun showDepositsOutOfRange()

    fun showAccountVerifiedMessage()

    fun showUnableToVerifyError()

    fun dismissFragment()

    fun updateParentSettings()

}
