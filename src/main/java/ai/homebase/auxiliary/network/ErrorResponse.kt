/*
 * Wraps a Retrofit Response of any body type unchanged.
 */
package ai.homebase.auxiliary.network

import retrofit2.Response

data class ErrorResponse(
    val response: Response<*>
)
