/*
 * Holds an OAuth password-grant request body, with grant_type defaulting to "password".
 */
package com.elnorel.sdk.core.rest

internal data class OAuthBody(
    val username: String,
    val password: String,
    private val isTestServer: Boolean,
    val client_id: String,
    val client_secret: String,

    val grant_type: String = "password"
)
