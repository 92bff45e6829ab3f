/*
 * Callbacks the access code dialog sends its host on cancel or success.
 */
package ai.homebase.shared_access.presentation.ui.fragment

import ai.homebase.shared_access.domain.model.AccessCodeSession

interface AccessCodeInputDialogListener {
    fun onCancel()

    fun onAuthorized(accessCodeSession: AccessCodeSession)
}
