/*
 * Declares a bottom-sheet contract whose caller receives resend-email and chat-support taps
 * through an Event callback.
 */
package ai.homebase.login.ui.register.sheet

import android.content.Context

interface EmailVerificationActionSheet {

  interface Event {
    fun onActionSheetResendEmail()
    fun onActionSheetShowChatSupport()
  }

  fun showEmailVerificationActionSheet(eventHandler: Event, context: Context)
  fun dismissEmailVerificationActionSheet()
}
