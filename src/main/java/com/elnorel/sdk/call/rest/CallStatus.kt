/*
 * Lists the statuses a call can report, each paired with its wire string. The @Json names let
 * Moshi map JSON strings to constants, and parse gives the same mapping for plain strings. Each
 * constant's annotation and value use the same spelling.
 */
package com.elnorel.sdk.call.rest

import com.squareup.moshi.Json

enum class CallStatus(val value: String) {
    @Json(name = "initializing") INITIALIZING("initializing"),
    @Json(name = "canceled") CANCELED("canceled"),
    @Json(name = "connecting_sip") CONNECTING_SIP("connecting_sip"),
    @Json(name = "voip_rollover") VOIP_ROLLOVER("voip_rollover"),
    @Json(name = "rejected") REJECTED("rejected"),
    @Json(name = "voip_connected") VOIP_CONNECTED("voip_connected"),
    @Json(name = "timeout_online_signal") TIMEOUT_ONLINE_SIGNAL("timeout_online_signal"),
    @Json(name = "opened_door") OPENED_DOOR("opened_door"),
    @Json(name = "answered_on_another_device") ANSWERED_ON_ANOTHER_DEVICE("answered_on_another_device"),
    /**
     * The default status in CallState and CallDetails, and what parse returns for anything it does
     * not match.
     */
    @Json(name = "unknown") UNKNOWN("unknown");

    companion object {
        /**
         * Exact, case-sensitive match on the wire value. "unknown" and any unrecognized string
         * return UNKNOWN.
         */
        fun parse(value: String): CallStatus {
            // Each branch compares the input with a constant's value, so for example
            // "voip_rollover" returns VOIP_ROLLOVER; UNKNOWN needs no branch because the else case
            // covers "unknown".
            return when (value) {
                INITIALIZING.value -> INITIALIZING
                CANCELED.value -> CANCELED
                CONNECTING_SIP.value -> CONNECTING_SIP
                VOIP_ROLLOVER.value -> VOIP_ROLLOVER
                REJECTED.value -> REJECTED
                VOIP_CONNECTED.value -> VOIP_CONNECTED
                TIMEOUT_ONLINE_SIGNAL.value -> TIMEOUT_ONLINE_SIGNAL
                OPENED_DOOR.value -> OPENED_DOOR
                ANSWERED_ON_ANOTHER_DEVICE.value -> ANSWERED_ON_ANOTHER_DEVICE
                else -> UNKNOWN
            }
        }
    }

}
