/*
 * Single event kind, pairing an email with an EmailStatus value.
 */
package ai.homebase.login.ui.login.vm

import ai.homebase.auxiliary.domain.enums.EmailStatus

sealed class WelcomeEvent {
    data class EmailStatusEvent(val email: String, val status: EmailStatus) : WelcomeEvent()
}
