/*
 * Registers each payment view model in Dagger's multibound map of ViewModel providers, keyed by
 * the view model's class. @Binds only aliases an existing view-model binding to ViewModel, and
 * @IntoMap with @ViewModelKey places that binding under the class key. Entries contributed by
 * ViewModelBaseModule are merged into the same map when a component installs this module, as
 * PaymentComponent does.
 */
package ai.homebase.payment.di

import ai.homebase.auxiliary.di.ViewModelBaseModule
import ai.homebase.auxiliary.di.ViewModelKey
import ai.homebase.payment.presentation.balance.fragment.splitscreen.vm.MonthlyStatementViewModel
import ai.homebase.payment.presentation.balance.vm.AutoPayConfirmViewModel
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentProcessingViewModel
import ai.homebase.payment.presentation.balance.vm.UserPaymentMethodViewModel
import ai.homebase.payment.presentation.fundingsource.vm.AddStripeCardViewModel
import ai.homebase.payment.presentation.fundingsource.vm.BankVerifyViewModel
import ai.homebase.payment.presentation.fundingsource.vm.FundingSourceViewModel
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewModel
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmViewModel
import ai.homebase.payment.presentation.payment.PaymentReviewViewModel
import ai.homebase.payment.presentation.payment.PaymentSetupViewModel

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [ViewModelBaseModule::class]
)
abstract class PaymentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AutoPayConfirmViewModel::class)
    internal abstract fun bindAutoPayConfirmViewModel(viewModel: AutoPayConfirmViewModel): ViewModel

    /**
     * Method names need not match the view model: this one binds AutoPaySetupViewModel. Only the
     * key and the parameter type matter to Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AutoPaySetupViewModel::class)
    internal abstract fun bindAutoPayViewModel(viewModel: AutoPaySetupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BankVerifyViewModel::class)
    internal abstract fun bindBankVerifyViewModel(viewModel: BankVerifyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddStripeCardViewModel::class)
    internal abstract fun bindCardVM(viewModel: AddStripeCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FundingSourceViewModel::class)
    internal abstract fun bindFundingSourceViewModel(viewModel: FundingSourceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MonthlyStatementViewModel::class)
    internal abstract fun bindMonthlyStatementViewModel(viewModel: MonthlyStatementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentBalanceViewModel::class)
    internal abstract fun bindPaymentBalanceViewModel(viewModel: PaymentBalanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentReviewViewModel::class)
    internal abstract fun bindPaymentReviewViewModel(viewModel: PaymentReviewViewModel): ViewModel

    /**
     * Despite its name, this method binds PaymentMethodCreateViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodCreateViewModel::class)
    internal abstract fun bindPaymentSettingsViewModel(viewModel: PaymentMethodCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentSetupViewModel::class)
    internal abstract fun bindPaymentSetupViewModel(viewModel: PaymentSetupViewModel): ViewModel

    /**
     * Despite its name, this method binds PaymentProcessingViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentProcessingViewModel::class)
    internal abstract fun bindPaymentViewModel(viewModel: PaymentProcessingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StripeBankConfirmViewModel::class)
    internal abstract fun bindStripeBankConfirmViewModel(viewModel: StripeBankConfirmViewModel): ViewModel

    /**
     * This is the thirteenth and last entry. All keys in this module are distinct classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserPaymentMethodViewModel::class)
    internal abstract fun bindUserPaymentMethodViewModel(viewModel: UserPaymentMethodViewModel): ViewModel
}
