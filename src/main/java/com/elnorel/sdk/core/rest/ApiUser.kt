package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.GET

/**
 * The signed-in user, as a JSON:API document (with its tenants, units, buildings and panels
 * included).
 */
internal interface ApiUser {
    @GET("users/me")
    fun getInfo(): Call<User>
}
