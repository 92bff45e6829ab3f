package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.model.SessionDataDto

import retrofit2.http.POST

/**
 * A POST with no body or parameters; the response is a fresh token.
 */
interface UserAuthenticationRefreshTokenApi {

    @POST("authenticate/refresh")
    suspend fun postUserAuthenticateRefresh(): SessionDataDto.HBTokenDto
}
