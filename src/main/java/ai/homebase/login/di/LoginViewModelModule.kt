/*
 * Adds the login and registration view models to a Dagger map of ViewModel bindings keyed by class
 * through @IntoMap and @ViewModelKey. Each @Binds method only exposes an injectable view model as
 * ViewModel, so every bound class must itself be constructible by Dagger. The map's consumer can
 * then build any listed view model from its class alone.
 */
package ai.homebase.login.di

import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.ViewModelKey
import ai.homebase.login.ui.login.vm.UserLoginViewModel
import ai.homebase.login.ui.login.vm.WelcomeFragmentViewModel
import ai.homebase.login.ui.register.vm.ConfirmUserInfoViewModel
import ai.homebase.login.ui.register.vm.CreateAccountViewModel
import ai.homebase.login.ui.register.vm.EmailVerificationViewModel
import ai.homebase.login.ui.register.vm.SetPasswordViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
	includes = [
		ViewModelBaseModule::class
	]
)
abstract class LoginViewModelModule {

	/**
	 * The key class and the parameter type should match, since lookups by key return whatever type
	 * was bound under it.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(WelcomeFragmentViewModel::class)
	internal abstract fun bindWelcomeFragmentVM(viewModel: WelcomeFragmentViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(UserLoginViewModel::class)
	internal abstract fun bindUserLoginViewModel(viewModel: UserLoginViewModel): ViewModel

	/**
	 * Dagger ignores this method's name; only the key and parameter type decide the entry.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(CreateAccountViewModel::class)
	internal abstract fun bindAccountNotFoundRegisterViewModel(
		viewModel: CreateAccountViewModel
	): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(EmailVerificationViewModel::class)
	internal abstract fun bindEmailVerificationViewModel(
		viewModel: EmailVerificationViewModel
	): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(ConfirmUserInfoViewModel::class)
	internal abstract fun bindConfirmUserInfoViewModel(
		viewModel: ConfirmUserInfoViewModel
	): ViewModel

	/**
	 * Each key may appear once in the map, because Dagger fails the build on duplicate map keys.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(SetPasswordViewModel::class)
	internal abstract fun bindSetPasswordViewModel(
		viewModel: SetPasswordViewModel
	): ViewModel

}
