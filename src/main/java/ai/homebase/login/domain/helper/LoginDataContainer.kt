/*
 * Keeps the email and the verification and password-request identifiers in one process-wide object
 * that successive login steps write and read. Each field stays empty until a step sets it.
 */
package ai.homebase.login.domain.helper

/**
 * Lazily created singleton holding data shared between login steps.
 */
class LoginDataContainer private constructor() {

	var email: String = ""

	var emailVerificationToken: String = ""
	var emailVerificationId: String = ""

	var passwordRequestId: String = ""
	var passwordRequestToken: String = ""

	companion object {
		/**
		 * Held in the companion object, so values persist for the life of the process unless
		 * overwritten.
		 */
		private var instance: LoginDataContainer? = null

		fun getInstance(): LoginDataContainer {
			if (instance == null) {
				instance = LoginDataContainer()
			}
			return instance!!
		}
	}
}
