/*
 * Holds a lock's properties as Gson parses them, plus two flags derived from the bolt status
 * string: locked and isAuthRequired.
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * locked defaults to true only when boltStatus is exactly "locked" or "Locked", so "LOCKED" gives
 * false; isAuthRequired is recomputed from boltStatus on each read, true for "Needs Auth" or
 * "Access Denied".
 */
data class LockPropertiesDto(
    @SerializedName("battery_level")
    val batteryLevel: Int,
    @SerializedName("bolt_status")
    val boltStatus: String,
    @SerializedName("lock_type")
    val lockType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("schedule")
    val schedule: String,
    @SerializedName("online_status")
    val onlineStatus: String,
    @SerializedName("requires_update")
    var requiresUpdate: Boolean,
    @SerializedName("last_database_sync")
    var lastDatabaseSync: String?,
    var locked: Boolean = (boltStatus == "locked" || boltStatus == "Locked")
) {
    /**
     * Helper to check if authentication is required
     */
    val isAuthRequired: Boolean
        get() = boltStatus == "Needs Auth" || boltStatus == "Access Denied"
}
