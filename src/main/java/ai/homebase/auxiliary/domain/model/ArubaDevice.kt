/*
 * Holds a device id and an enable flag that can be changed in place.
 */
package ai.homebase.auxiliary.domain.model

data class ArubaDevice(
    val id: Int,
    var enable: Boolean
)
