// Stand-in for AlSdkConfiguration of the Telmetia mobile-access SDK, which no registry serves: holds the configuration.
package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.models.AlConfig

object AlSdkConfiguration {
    var config: AlConfig? = null
        private set

    @JvmStatic
    fun setConfig(alConfig: AlConfig) {
        requireNotNull(alConfig.key) { "subscription key missing" }
        requireNotNull(alConfig.app) { "application missing" }
        config = alConfig
    }
}
