package com.elnorel.sdk.core.interfaces

/**
 * The current OAuth tokens, null when there are none.
 */
interface AuthTokens {
    val accessToken: String?
    val refreshToken: String?
}
