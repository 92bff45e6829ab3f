package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Door release: posts an open_door resource naming the unit and the panel.
 */
internal interface ApiOpenDoor {
    @POST("open_door")
    fun doorReleaseRequest(@Body request: DoorReleaseRequest): Call<DoorReleaseRequest>
}
