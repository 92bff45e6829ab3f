package com.elnorel.sdk.call.sip

import com.elnorel.sdk.core.Log

import org.pjsip.pjsua2.LogEntry
import org.pjsip.pjsua2.LogWriter

/**
 * Forwards pjsua2 log entries to the SDK log.
 */
internal class SipLogWriter : LogWriter() {
    /**
     * Every entry is logged at debug level under the tag "[C] ", whatever its native level.
     */
    override fun write(entry: LogEntry) {
        Log.d("[C] ", entry.msg)
    }
}
