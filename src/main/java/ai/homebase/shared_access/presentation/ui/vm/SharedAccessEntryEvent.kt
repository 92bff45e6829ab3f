/*
 * Outcomes the entry view model sends to the screen: a created session, a code state to show, or
 * an error.
 */
package ai.homebase.shared_access.presentation.ui.vm

import ai.homebase.auxiliary.util.UiText
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.domain.model.SharedAccessState

sealed class SharedAccessEntryEvent {
    data class AccessCodeSessionCreated(val accessCodeSession: AccessCodeSession) :
        SharedAccessEntryEvent()

    data class AccessState(val sharedAccessState: SharedAccessState) :
        SharedAccessEntryEvent()

    /**
     * httpCode defaults to 0, as when the session request fails.
     */
    data class Error(val message: UiText, val httpCode: Int = 0) : SharedAccessEntryEvent()
}
