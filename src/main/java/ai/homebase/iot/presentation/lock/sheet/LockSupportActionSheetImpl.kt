/*
 * Builds and shows a bottom-sheet support menu for a lock and forwards taps on the report and
 * update rows to the caller's Event handler. Each show call creates a new dialog and binding and
 * keeps them in fields, so dismiss closes only the most recent one. The FAQ row is always hidden,
 * and the update row is hidden when updates are not allowed.
 */
package ai.homebase.iot.presentation.lock.sheet

import ai.homebase.auxiliary.R
import ai.homebase.iot.databinding.SheetLockSupportBinding
import ai.homebase.view.ext.gone

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog

class LockSupportActionSheetImpl : LockSupportActionSheet {

    private var sheetDialog: BottomSheetDialog? = null
    private var sheetBinding: SheetLockSupportBinding? = null

    override fun showLockSupportActionSheet(
        eventHandler: LockSupportActionSheet.Event,
        context: Context,
        canUpdateDevice: Boolean
    ) {
        sheetDialog = BottomSheetDialog(context, R.style.SheetDialog)
        sheetBinding = SheetLockSupportBinding.inflate(LayoutInflater.from(context))

        val dialog = sheetDialog ?: return
        val b = sheetBinding ?: return
        dialog.setContentView(b.root)
        b.hbdlFaq.gone()
        if (!canUpdateDevice) {
            b.hbdlCheckUpdates.gone()
        }
        b.hbdlReportIssue.setOnClickListener {
            eventHandler.onReportIssue()
        }
        b.hbdlCheckUpdates.setOnClickListener {
            eventHandler.onCheckUpdates()
        }
        b.hbdlCancel.setOnClickListener {
            // Cancel closes the dialog itself, while the report and update rows leave dismissing
            // to the caller.
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun dismissLockSupportActionSheet() {
        sheetDialog?.dismiss()
    }
}
