/*
 * Defines the Dagger graph for the login and registration screens. It takes app-wide bindings from
 * AppComponent and combines app, network, view-model, IoT, shared-access and database modules. A
 * fragment fills its fields by calling the inject overload that matches its own type, and reaches
 * this component through getLoginComponent and the activity's ILoginComponent.
 */
package ai.homebase.login.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.iot.di.IotApiModule
import ai.homebase.login.ui.login.LoginEmailCTAFragment
import ai.homebase.login.ui.login.LoginFragment
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.login.ui.register.ConfirmUserInfoFragment
import ai.homebase.login.ui.register.CreateAccountFragment
import ai.homebase.login.ui.register.CreateAccountPromptFragment
import ai.homebase.login.ui.register.EmailVerificationFragment
import ai.homebase.login.ui.register.EmailVerifiedFragment
import ai.homebase.login.ui.register.SetPasswordFragment
import ai.homebase.shared_access.di.SharedAccessApiModule
import ai.homebase.shared_access.di.SharedAccessViewModelModule
import dagger.Component

/**
 * With a component dependency, only bindings that AppComponent exposes as provision methods are
 * visible here, and scoped bindings live as long as the component instance the activity holds.
 */
@PerActivity
@Component(
	dependencies = [AppComponent::class],
	modules = [
		AppModule::class,
		ViewModelBaseModule::class,
		LoginViewModelModule::class,
		ApiModule::class,
		LoginApiModule::class,
		IotApiModule::class,
		SharedAccessApiModule::class,
		SharedAccessViewModelModule::class,
		TelmetiaDatabaseModule::class
	]
)
interface LoginComponent {
	/**
	 * Dagger resolves members injection by the static parameter type, so each fragment class needs
	 * its own overload, and a fragment not listed here cannot be injected.
	 */
	fun inject(fragment: WelcomeFragment)

	fun inject(fragment: LoginFragment)

	fun inject(fragment: LoginEmailCTAFragment)

	fun inject(fragment: CreateAccountFragment)

	fun inject(fragment: EmailVerificationFragment)

	fun inject(fragment: SetPasswordFragment)

	fun inject(fragment: EmailVerifiedFragment)

	fun inject(fragment: ConfirmUserInfoFragment)

	fun inject(fragment: CreateAccountPromptFragment)
}
