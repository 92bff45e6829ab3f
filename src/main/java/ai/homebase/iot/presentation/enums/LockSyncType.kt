/*
 * Two kinds of lock sync work a caller can ask for.
 */
package ai.homebase.iot.presentation.enums

enum class LockSyncType {
    UpdateKeyAccess,
    PerformLockMaintenance
}
