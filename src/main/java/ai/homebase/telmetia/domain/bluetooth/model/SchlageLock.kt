/*
 * Identifies a lock by serial number and id. Equality compares serial bytes by content and is
 * false whenever either serial number is null.
 */
package ai.homebase.telmetia.domain.bluetooth.model

import java.util.Arrays

class SchlageLock(
    val serialNumber: ByteArray? = null,
    val lockId: String = ""
) {
    override fun equals(obj: Any?): Boolean {
        if (obj !is SchlageLock) return false
        return obj.serialNumber != null && serialNumber != null &&
                Arrays.equals(obj.serialNumber, serialNumber)
    }

    override fun hashCode(): Int = lockId.hashCode()
}
