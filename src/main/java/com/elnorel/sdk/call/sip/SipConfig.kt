/*
 * Loads and saves one account configuration and its buddy configurations through a pjsua2
 * container node. The buddies are stored as a "buddies" array inside the "Account" container, and
 * readFrom and writeTo use the same layout.
 */
package com.elnorel.sdk.call.sip

import org.pjsip.pjsua2.AccountConfig
import org.pjsip.pjsua2.BuddyConfig
import org.pjsip.pjsua2.ContainerNode

internal class SipConfig {
    var accountConfig: AccountConfig = AccountConfig();
    var buddyConfigs = ArrayList<BuddyConfig>()

    fun readFrom(node: ContainerNode) {
        try {
            val accountNode = node.readContainer("Account")
            accountConfig.readObject(accountNode)
            val buddyNode = accountNode.readArray("buddies")
            // The list is cleared only after the account part has been read, so a failure there
            // leaves the old buddies in place. A failure partway through the array keeps the
            // buddies read so far, and every error is swallowed.
            buddyConfigs.clear()
            while (buddyNode.hasUnread()) {
                val buddyConfig = BuddyConfig()
                buddyConfig.readObject(buddyNode)
                buddyConfigs.add(buddyConfig)
            }
        } catch (e: Exception) {
        }
    }

    fun writeTo(node: ContainerNode) {
        try {
            val accountNode = node.writeNewContainer("Account")
            accountConfig.writeObject(accountNode)
            val buddyNode = accountNode.writeNewArray("buddies")
            for (buddyConfig in buddyConfigs) {
                buddyConfig.writeObject(buddyNode)
            }
        } catch (e: Exception) {
        }
    }
}
