/*
 * Lets a host activity expose the LoginComponent its login fragments inject from.
 */
package ai.homebase.login.di

interface ILoginComponent {
	var loginComponent: LoginComponent
}
