/*
 * Defines the contract for the auto-pay options bottom sheet: opening it for a view model, closing
 * it, and toggling loading on its turn-off item.
 */
package ai.homebase.payment.presentation.balance.sheet

import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel

import android.content.Context
import android.view.LayoutInflater

interface PaymentBalanceAutoPayOptionSheet {

    fun showAutoPayOptionSheet(
        viewModel: PaymentBalanceViewModel,
        context: Context,
        layoutInflater: LayoutInflater
    )

    fun dismissAutoPayOptionSheet()

    fun setDisableAutoPayItemLoading(isLoading: Boolean)

}
