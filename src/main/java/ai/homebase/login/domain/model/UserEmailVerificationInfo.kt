/*
 * Pairs the token and ID that identify an email verification.
 */
package ai.homebase.login.domain.model

data class UserEmailVerificationInfo(
	val emailVerifyToken: String,
	val emailVerificationId: String
)
