/*
 * Pairs the request ID and token needed to set a password.
 */
package ai.homebase.login.domain.model

data class SetPasswordRequestInfo(
	val passwordRequestId: String,
	val passwordRequestToken: String
)
