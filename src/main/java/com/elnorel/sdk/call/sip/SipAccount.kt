/*
 * Receives pjsua2 account callbacks and turns them into SDK activity. Each incoming call is
 * wrapped as a SipCall and passed to SipManager. Registration progress is reported through
 * BMXCall's connection and registration-status events. The class also keeps buddyList in step with
 * the native buddy objects: a buddy is listed only after native creation succeeds, and its native
 * object is deleted when it is removed.
 */
package com.elnorel.sdk.call.sip

import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.core.Log

import org.pjsip.pjsua2.Account
import org.pjsip.pjsua2.AccountConfig
import org.pjsip.pjsua2.BuddyConfig
import org.pjsip.pjsua2.OnIncomingCallParam
import org.pjsip.pjsua2.OnInstantMessageParam
import org.pjsip.pjsua2.OnRegStartedParam
import org.pjsip.pjsua2.OnRegStateParam
import org.pjsip.pjsua2.pjsip_status_code

/**
 * wrapper class for account
 */
internal class SipAccount(val config: AccountConfig) : Account() {

    var buddyList = ArrayList<SipBuddy>()

    /**
     * If native creation fails, the half-built buddy is deleted and null is returned, so it never
     * enters buddyList. A failed presence subscription is ignored, and the buddy is still listed
     * and returned.
     */
    fun addBuddy(buddyConfig: BuddyConfig): SipBuddy? {
        val sipBuddy = SipBuddy(buddyConfig)
        try {
            sipBuddy.create(this, buddyConfig)
        } catch (e: Exception) {
            sipBuddy.delete()
            return null
        }
        val presenceStatus = buddyConfig.subscribe
        buddyList.add(sipBuddy)
        if (presenceStatus) {
            try {
                sipBuddy.subscribePresence(true)
            } catch (e: Exception) {
            }
        }
        return sipBuddy
    }

    /**
     * An index outside buddyList throws before anything is deleted. Otherwise the buddy leaves the
     * list and its native object is freed.
     */
    fun removeBuddyAt(idx: Int) {
        val buddy = buddyList[idx]
        buddyList.removeAt(idx)
        buddy.delete()
    }

    /**
     * The native object is deleted even when the buddy was not in buddyList.
     */
    fun removeBuddy(buddy: SipBuddy) {
        buddyList.remove(buddy)
        buddy.delete()
    }

    override fun onIncomingCall(prm: OnIncomingCallParam) {
        Log.i(TAG + "/onIncomingCall", "======== Incoming call ========")
        val call = SipCall(this, prm.callId)
        // If SipManager has no instance, the wrapped call is dropped.
        SipManager.instance?.onIncomingCall(call)
    }

    override fun onInstantMessage(prm: OnInstantMessageParam) {
        val s = StringBuffer("======== Incoming pager ======== ")
        s.append("From     : " + prm.fromUri).append("To       : " + prm.toUri)
                .append("Contact  : " + prm.contactUri)
                .append("Mimetype : " + prm.contentType)
                .append("Body     : " + prm.msgBody)
        Log.i(TAG + "/onInstantMessage", s.toString());
    }

    override fun onRegStarted(prm: OnRegStartedParam?) {
        super.onRegStarted(prm)
        // CONNECTING is reported as soon as registration starts, before any result arrives.
        BMXCall.instance.events.connectionEvents().onConnection(ConnectionState.CONNECTING)
        Log.i(TAG, "onRegStarted")
    }

    override fun onRegState(prm: OnRegStateParam) {
        // The raw status code is sent first and the connection state after it. For example, 200
        // gives OK, 202 gives CONNECTING because 202/100 is 2, and 401 or 408 give GONE.
        BMXCall.instance.events.registrationStatusEvents().onStatus(prm.code);
        val state: ConnectionState = when {
            prm.code == pjsip_status_code.PJSIP_SC_OK -> {
                ConnectionState.OK
            }
            prm.code.swigValue() / 100 == 2 -> {
                ConnectionState.CONNECTING
            }
            else -> {
                ConnectionState.GONE
            }
        }
        BMXCall.instance.events.connectionEvents().onConnection(state)
    }

    companion object {
        private const val TAG = "SipAccount"
    }
}
