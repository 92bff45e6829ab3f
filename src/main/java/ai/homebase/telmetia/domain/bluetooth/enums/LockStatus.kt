/*
 * Maps integer lock status codes to named states, and getLockStatus does a linear search over
 * every constant.
 */
package ai.homebase.telmetia.domain.bluetooth.enums

enum class LockStatus(private val status: Int) {
    FDR(0x01),
    Capture(0x02),
    Unconnectable(0x03),
    LINK_REQUEST_TO_GATEWAY(0x04),
    CONNECTION_REQUEST_TO_GATEWAY(0x05),
    UNDEFINED(0x00);

    companion object {
        fun getLockStatus(value : Int) : LockStatus{
            values().forEach {
                if(value == it.status){
                    return it
                }
            }

            // Any code not listed above, such as 7, ends here.
            return UNDEFINED
        }
    }
}
