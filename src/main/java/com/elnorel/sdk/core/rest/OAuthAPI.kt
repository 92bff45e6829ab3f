package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The accounts server's OAuth endpoints; callers pass full URLs built from
 * DomainManager.getAccountApi().
 */
internal interface OAuthAPI {
    @POST
    fun authenticate(@Url url: String, @Body body: OAuthBody): Call<OAuthResult>

    @POST
    fun refresh(@Url url: String, @Body body: OAuthRefreshBody): Call<OAuthResult>

    @GET
    fun getRegions(@Url url: String): Call<Regions>
}
