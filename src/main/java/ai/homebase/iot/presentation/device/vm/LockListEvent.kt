/*
 * Event type for the lock list, whose only case signals a lease start.
 */
package ai.homebase.iot.presentation.device.vm

sealed class LockListEvent {
    object OnLeaseStarted : LockListEvent()
}
