package com.elnorel.sdk.call.sip

/** A SIP call's state (none, ringing in, confirmed, disconnected). */
typealias SipCallState = CallState2

/** The SIP account's registration state. */
typealias ConnectionState = ConnectionState2
