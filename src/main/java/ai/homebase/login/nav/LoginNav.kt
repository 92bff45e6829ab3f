/*
 * Callback the hosting activity implements so a login screen can report a successful sign-in.
 */
package ai.homebase.login.nav

interface LoginNav {
    fun onLoginSuccess()
}
