/*
 * Holds the raw sign-up form fields, with null marking a field that has not been set yet.
 */
package ai.homebase.login.ui.register.vm

data class CreateAccountInternalState(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val birthdate: String? = null
)
