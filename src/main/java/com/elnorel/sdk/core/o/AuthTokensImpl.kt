package com.elnorel.sdk.core.o

import com.elnorel.sdk.core.interfaces.AuthTokens

/**
 * Implementation of AuthTokens interface
 */
internal data class AuthTokensImpl(override val accessToken: String?, override val refreshToken: String?) : AuthTokens
