/*
 * The refresh screen's three states are singleton objects, so the fragment's when can match each
 * one directly.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

sealed class BleCredentialRefreshState {
    object Refreshing : BleCredentialRefreshState()
    object Success : BleCredentialRefreshState()
    object Failure : BleCredentialRefreshState()
}
