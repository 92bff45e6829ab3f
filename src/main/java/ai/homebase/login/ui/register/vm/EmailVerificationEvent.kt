/*
 * Outcomes of email verification: resend success or failure, an init error, and a verified email
 * carrying its address.
 */
package ai.homebase.login.ui.register.vm

sealed class EmailVerificationEvent{
    object ResendEmailFailure: EmailVerificationEvent()
    object ResendEmailSuccess: EmailVerificationEvent()
    data class EmailVerified(val email: String): EmailVerificationEvent()
    object EmailVerificationInitError: EmailVerificationEvent()
}
