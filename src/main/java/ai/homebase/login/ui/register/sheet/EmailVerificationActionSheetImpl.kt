/*
 * Builds and shows an email-verification bottom sheet. Cancel taps close it, and resend and
 * support taps go to the caller's Event handler.
 */
package ai.homebase.login.ui.register.sheet

import ai.homebase.auxiliary.R
import ai.homebase.login.databinding.EmailVerificationActionSheetBinding
import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class EmailVerificationActionSheetImpl: EmailVerificationActionSheet {

  private var sheetBinding: EmailVerificationActionSheetBinding? = null
  private var sheetDialog: BottomSheetDialog? = null

  override fun showEmailVerificationActionSheet(
      eventHandler: EmailVerificationActionSheet.Event,
      context: Context
  ) {
    // Each call creates a new dialog and binding and replaces the stored references, so
    // dismissEmailVerificationActionSheet reaches only the latest dialog.
    sheetDialog = BottomSheetDialog(context, R.style.SheetDialog)
    sheetBinding = EmailVerificationActionSheetBinding.inflate(
        LayoutInflater.from(context)
    )
    sheetDialog?.apply {
      // The binding was assigned just above, so this return only satisfies the nullable property
      // type.
      val view = sheetBinding ?: return
      setContentView(view.root)
      view.itemCancel.setClickListener {
        dismiss()
      }
      // Resend and support taps leave the sheet open, and the caller closes it through
      // dismissEmailVerificationActionSheet.
      view.itemResend.setClickListener {
        eventHandler.onActionSheetResendEmail()
      }
      view.itemSupport.setClickListener {
        eventHandler.onActionSheetShowChatSupport()
      }
    }?.show()
  }

  /**
   * Does nothing if no sheet has been shown yet.
   */
  override fun dismissEmailVerificationActionSheet() {
    sheetDialog?.dismiss()
  }
}
