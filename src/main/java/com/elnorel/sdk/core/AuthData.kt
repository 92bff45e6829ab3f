package com.elnorel.sdk.core

import android.util.Patterns

/**
 * The class passed to the authorization request, to relay information necessary for authorization to succeed
 * @constructor Internal constructor, use AuthData.Builder instead.
 */
@Keep
class AuthData
/**
 * Only Builder.build creates instances, so email, password, clientID and secretID are never null
 * here; only callBack may be null.
 */
private constructor(val email: String, val password: String, val clientID : String, val secretID : String, val callBack: RequestCallBack?) {

    /**
     * Used to help construct AuthData instance
     */
    @Keep
    class Builder {

        private var email: String? = null
        private var password: String? = null
        private var callBack: RequestCallBack? = null
        private var clientID : String?= null
        private var secretID : String? = null

        /**
         * @return an AuthData built from the email, password, clientID, secretID and callback data that was previously set.
         * @throws IllegalArgumentException if the email, password, clientID or secretID has not been set
         */
        @Throws(IllegalArgumentException::class)
        fun build(): AuthData {

            // Checks run in this order, so when several values are missing, the error names the
            // first one: email, then password, clientID, secretID.
            val e = requireNotNull(email) { "Email has not been set" }
            val p = requireNotNull(password) { "Password has not been set" }
            val cID = requireNotNull(clientID) { "ClientID has not been set"}
            val sID = requireNotNull(secretID) { "SecretID has not been set"}
            return AuthData(e, p, cID, sID,callBack)
        }

        /**
         * Set the callback for this authorization request
         * @param callBack a callback that will receive the result/error from this authorization request
         */
        fun setCallBack(callBack: RequestCallBack) = apply {
            // Optional: build does not require a callback, so AuthData.callBack may be null.
            this.callBack = callBack
        }

        @Throws(IllegalArgumentException::class)
        fun setClientID(clientID : String) = apply {
            // Only the length is checked. A 63-character id is rejected, and any string of 64 or
            // more characters is accepted.
            require((clientID.length >= 64)){ "clientID must be at least 64 length" }
            this.clientID = clientID
        }

        @Throws(IllegalArgumentException::class)
        fun setSecretID(secretID : String) = apply {
            require((secretID.length >= 64) ){ "secretID must be at least 64 length" }
            this.secretID = secretID
        }

        /**
         * Set the email for this authorization request
         * @param email an e-mail that is at least 6 characters long and matches the EMAIL_ADDRESS pattern
         * @throws IllegalArgumentException if the email does not meet the requirements.
         */
        @Throws(IllegalArgumentException::class)
        fun setEmail(email: String) = apply {
            require((email.length >= 6 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) ){ "Email is not valid" }
            this.email = email
        }

        /**
         * Set the password for this authorization request
         * @param password a password that is at least 6 characters long.
         * @throws IllegalArgumentException if the password does not meet the requirements.
         */
        @Throws(IllegalArgumentException::class)
        fun setPassword(password: String) = apply {
            // Length is the only rule; any string of six or more characters is accepted.
            require(password.length >= 6) { "Password is not valid" }
            this.password = password
        }
        

    }
}
