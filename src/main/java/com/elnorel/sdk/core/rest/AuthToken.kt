/*
 * Holds an access and refresh token pair with lifetime and creation time; construction runs
 * validate, so blank strings or non-positive numbers throw IllegalArgumentException.
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.Keep

@Keep
data class AuthToken(
    val access_token: String,
    val refresh_token: String,
    var expires_in: Long = 86399,
    var token_type: String = "Bearer",
    var created_at: Long = System.currentTimeMillis()
) {
    @Throws(IllegalArgumentException::class)
    fun validate() {
        if (access_token.isBlank()) {
            throw IllegalArgumentException("access_token is blank")
        }
        if (refresh_token.isBlank()) {
            throw IllegalArgumentException("refresh_token is blank")
        }
        if (token_type.isBlank()) {
            throw IllegalArgumentException("token_type is blank")
        }
        // Zero is rejected as well, so 0 throws while 1 passes.
        if (expires_in <= 0) {
            throw IllegalArgumentException("expires_in is 0 or less")
        }
        if (created_at <= 0) {
            throw IllegalArgumentException("created_at is 0 or less")
        }
    }

    /**
     * Runs after every property is assigned, so defaults and copy() results are checked too; later
     * changes to var fields are not rechecked.
     */
    init {
        validate()
    }
}
