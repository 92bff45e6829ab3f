// Stand-in state of the Telmetia mobile-access SDK (no registry serves it): the rights the access cloud has granted
// the phone, the phone's enrolment, and the locks in radio range. Tests and callers tell it of rights and locks here.
package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.interfaces.IAlAccessDevice
import com.telmetia.accesssdk.models.AlRight
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

object AlStandIn {
    val grantedRights = mutableListOf<AlRight>()
    val nearbyDevices = mutableListOf<IAlAccessDevice>()
    var enrolledDeviceId: String? = null
        private set

    internal fun enroll(): String = UUID.randomUUID().toString().also { enrolledDeviceId = it }

    /** The credential token a lock accepts for [rightId] held by the phone [deviceId]. */
    fun tokenFor(rightId: String, deviceId: String): String =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest("$rightId:$deviceId".toByteArray()))

    fun reset() {
        grantedRights.clear()
        nearbyDevices.clear()
        enrolledDeviceId = null
    }
}
