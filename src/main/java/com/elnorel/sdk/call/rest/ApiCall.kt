package com.elnorel.sdk.call.rest

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * An intercom call's record (panel, preview image, notification type).
 */
internal interface ApiCall {
    @GET("calls/{guid}")
    fun getCall(@Path("guid") guid: String): retrofit2.Call<Call>
}
