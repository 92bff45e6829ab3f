/*
 * Reports a buddy's presence from a fresh pjsua2 info read on every access. It gives ONLINE or
 * OFFLINE only while the presence subscription is active, and UNKNOWN otherwise.
 */
package com.elnorel.sdk.call.sip

import com.elnorel.sdk.core.Log

import org.pjsip.pjsua2.Buddy
import org.pjsip.pjsua2.BuddyConfig
import org.pjsip.pjsua2.BuddyInfo
import org.pjsip.pjsua2.pjsip_evsub_state
import org.pjsip.pjsua2.pjsua_buddy_status

internal class SipBuddy(val buddyConfig: BuddyConfig) : Buddy() {

    val presence: PresenceState
        get() {
            val info: BuddyInfo
            info = try {
                this.info
            } catch (e: Exception) {
                return PresenceState.UNKNOWN
            }
            Log.i("SipBuddy", "status: ${info.presStatus?.status}")
            if (info.subState == pjsip_evsub_state.PJSIP_EVSUB_STATE_ACTIVE) {
                if (info.presStatus?.status == pjsua_buddy_status.PJSUA_BUDDY_STATUS_ONLINE) {
                    val statusText = info.presStatus!!.statusText
                    // An online buddy with a non-empty status text falls through to UNKNOWN, so
                    // ONLINE means online with no text.
                    if (statusText == null || statusText.isEmpty()) {
                        return PresenceState.ONLINE
                    }
                } else if (info.presStatus!!.status == pjsua_buddy_status.PJSUA_BUDDY_STATUS_OFFLINE) {
                    return PresenceState.OFFLINE
                }
            }
            return PresenceState.UNKNOWN
        }

    override fun onBuddyState() {
    }

}
