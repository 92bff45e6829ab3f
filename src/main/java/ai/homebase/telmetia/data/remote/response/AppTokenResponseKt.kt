/*
 * Maps the response to the domain AppToken, putting appToken into token and keeping tempKey.
 */
package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.domain.model.AppToken

fun AppTokenResponse.toAppToken(): AppToken {
    return AppToken(
        token = this.appToken,
        tempKey = this.tempKey
    )
}
