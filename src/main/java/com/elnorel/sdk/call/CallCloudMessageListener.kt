/*
 * Routes push messages of type "call" to PanelCallManager as a parsed call status, and returns
 * true to claim those messages and false for any other type.
 */
package com.elnorel.sdk.call

import android.content.Context
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.core.CloudMessageListener

class CallCloudMessageListener(private val context: Context): CloudMessageListener {
    override fun onCloudMessage(type: String, data: Map<String, String>): Boolean {
        when (type) {
            "call" -> {
                // All four keys are required; if any is missing nothing is updated, yet the
                // message is still reported as handled.
                if (data.containsKey("call_status")
                    && data.containsKey("guid")
                    && data.containsKey("panel_xmpp")
                    && data.containsKey("panel_sip")) {

                    val callStatus = CallStatus
                        .parse(
                            data["call_status"] ?: CallStatus.UNKNOWN.value
                        )
                    val guid = data["guid"]!!
                    PanelCallManager.updateCallStatus(
                        context,
                        guid,
                        callStatus,
                        data["panel_id"]?.toLong() ?: -1L,
                        data["panel_xmpp"],
                        data["panel_sip"],
                        data["panel_name"]
                    )
                }

                return true
            }
            else -> {
                return false
            }
        }
    }
}
