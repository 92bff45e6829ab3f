/*
 * Shows a bottom sheet of auto-pay options and keeps that dialog and its binding in fields. This
 * lets the view model's later results close the sheet or toggle the turn-off item's loading state.
 * Each showAutoPayOptionSheet call builds a new dialog and binding and replaces the stored ones.
 */
package ai.homebase.payment.presentation.balance.sheet

import ai.homebase.auxiliary.R
import ai.homebase.payment.databinding.FragmentDialogAutopayOptionsBinding
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentBalanceAutoPayOptionSheetImpl : PaymentBalanceAutoPayOptionSheet {

    private var autoPayOptionsDialog: BottomSheetDialog? = null
    private var autoPayOptionsDialogBinding: FragmentDialogAutopayOptionsBinding? = null

    override fun showAutoPayOptionSheet(
        viewModel: PaymentBalanceViewModel,
        context: Context,
        layoutInflater: LayoutInflater
    ) {
        autoPayOptionsDialog = BottomSheetDialog(context, R.style.SheetDialog)
        autoPayOptionsDialogBinding = FragmentDialogAutopayOptionsBinding.inflate(layoutInflater)

        // The dialog@ label lets the click listeners, which run in the binding's scope, dismiss
        // the dialog.
        autoPayOptionsDialog?.run dialog@{
            autoPayOptionsDialogBinding?.run {
                setContentView(root)
                itemEdit.setOnClickListener {
                    viewModel.onEditAutoPay()
                    this@dialog.dismiss()
                }

                // The turn-off item only asks the view model and leaves the sheet open; it is
                // closed through dismissAutoPayOptionSheet.
                itemTurnOff.setOnClickListener {
                    viewModel.onDisableAutoPay()
                }

                itemCancel.setOnClickListener {
                    this@dialog.dismiss()
                }
                show()
            }
        }
    }

    override fun dismissAutoPayOptionSheet() {
        autoPayOptionsDialog?.dismiss()
    }

    /**
     * Before the sheet is first shown, the binding is null and this call does nothing.
     */
    override fun setDisableAutoPayItemLoading(isLoading: Boolean) {
        if (isLoading) {
            autoPayOptionsDialogBinding?.itemTurnOff?.startLoading()
        } else {
            autoPayOptionsDialogBinding?.itemTurnOff?.stopLoading()
        }
    }

}
