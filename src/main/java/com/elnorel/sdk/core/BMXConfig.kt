package com.elnorel.sdk.core

import com.elnorel.sdk.core.interfaces.Logger

/**
 * The class passed to BMXCore to setup SDK specific configs
 * @constructor Internal constructor, use BMXConfig.Builder instead.
 */
@Keep
class BMXConfig
/**
 * clientID and secretID are either both null or both set, since setAuthConfig is their only
 * setter.
 */
private constructor(val enableDefaultLogger: Boolean, val additionalLogger: Logger?, val endpointType: EndpointType, val clientID : String?, val secretID : String?) {

    /**
     * Used to help construct BMXConfig instance
     */
    @Keep
    class Builder {

        /**
         * Defaults are the default logger on, no additional logger and PROD, so build never
         * throws.
         */
        private var enableDefaultLogger:Boolean = true
        private var additionalLogger: Logger? = null
        private var endpointType: EndpointType = EndpointType.PROD
        private var clientID: String? = null
        private var secretID: String? = null

        /**
         * @return a BMXConfig built from the additionalLogger, enableDefaultLogger, endpointType, clientID and secretID specified
         */
        fun build(): BMXConfig {
            return BMXConfig (enableDefaultLogger,additionalLogger,endpointType, clientID, secretID)
        }

        fun enableDefaultLogger(enable: Boolean) = apply {
            enableDefaultLogger = enable
        }

        fun setAuthConfig(clientID : String, secretID : String) = apply {
            // Both ids are checked before either is stored, so a bad secretID leaves any earlier
            // pair unchanged.
            require(clientID.length >= 64){ "clientID must be at least 64 length" }
            require(secretID.length >= 64){ "secretID must be at least 64 length" }
            this.clientID = clientID
            this.secretID = secretID
        }

        /**
         * If the enableDefaultLogger flag is true, BMXCore will set a default logger.
         * If you want to use your own logger, pass it with the additionalLogger parameter.
         * If you want to bypass the default logger, but use your logger, pass it into this parameter, set the enableDefaultLogger flag to false
         * If you don't want to set your own default logger, but want to disable BMXCore's Logger, set the enableDefaultLogger flag to false, and do not set an additionalLogger
         * @param additionalLogger A custom Logger implementation, or null
         */
        fun setLogger(additionalLogger : Logger?) = apply {
            this.additionalLogger = additionalLogger
        }

        /**
         * Set the SDK Environment to use
         * @param endpointType The Environment to be used. i.e. PROD, STAGING, SANDBOX.
         */
        @Throws(IllegalStateException::class)
        fun setEndpointType(endpointType:EndpointType)= apply{
            this.endpointType = endpointType
        }
        

    }
}
