/*
 * Declares the per-activity Dagger graph for the payment screens. It combines the bindings exposed
 * by AppComponent with the app, API, payment API, payment and view-model modules. Each listed
 * fragment gets a member-injection method that fills its @Inject fields from this graph. An
 * activity holds the component through IPaymentComponent, and a fragment reaches it with
 * getPaymentComponent before calling the matching inject. Because the component is @PerActivity,
 * its scoped bindings live as long as the component instance the activity keeps.
 */
package ai.homebase.payment.di

import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.payment.presentation.balance.fragment.AutoPayConfirmFragment2
import ai.homebase.payment.presentation.balance.fragment.AutoPaySetupFragment
import ai.homebase.payment.presentation.balance.fragment.AutoPayStartFragment
import ai.homebase.payment.presentation.balance.fragment.BalanceLineItemFragment
import ai.homebase.payment.presentation.balance.fragment.DayOfMonthDisclaimerDialogFragment
import ai.homebase.payment.presentation.balance.fragment.DayOfMonthPickerDialogFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentLedgerFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.balance.fragment.splitscreen.MonthlyStatementMenuFragment
import ai.homebase.payment.presentation.balance.fragment.splitscreen.PaymentProcessingFragment
import ai.homebase.payment.presentation.fundingsource.fragment.AddStripeCardFragment
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyBlockFragment
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyFragment
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyIntroFragment
import ai.homebase.payment.presentation.fundingsource.fragment.FundingSourceFragment
import ai.homebase.payment.presentation.fundingsource.fragment.PaymentMethodCreateSelectFragment
import ai.homebase.payment.presentation.fundingsource.fragment.StripeBankConfirmFragment
import ai.homebase.payment.presentation.payment.PaymentReviewFragment
import ai.homebase.payment.presentation.payment.PaymentSetupFragment

import dagger.Component

/**
 * A [Component] class which should be used on Activity/Fragment level
 * to properly [inject] objects of the above classes and/or their sub-classes
 */
@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AppModule::class,
        PaymentViewModelModule::class,
        ApiModule::class,
        PaymentApiModule::class,
        PaymentModule::class
    ]
)
/**
 * Dagger generates the implementation. Bindings from AppComponent are visible here only if
 * AppComponent exposes them through provision methods.
 */
interface PaymentComponent {

    /**
     * inject is overloaded per concrete type. Dagger picks the overload from the static type
     * passed in, so a subclass passed as its parent gets only the parent's fields injected.
     */
    fun inject(fragment: AutoPayConfirmFragment2)
    fun inject(fragment: AutoPaySetupFragment)
    fun inject(fragment: AutoPayStartFragment)

    fun inject(fragment: BalanceLineItemFragment)
    fun inject(fragment: DayOfMonthDisclaimerDialogFragment)
    fun inject(fragment: DayOfMonthPickerDialogFragment)

    fun inject(fragment: PaymentBalanceFragment)
    fun inject(fragment: PaymentLedgerFragment)
    fun inject(fragment: PaymentSettingsFragment)

    /**
     * These two fragments come from the balance split-screen package.
     */
    fun inject(fragment: MonthlyStatementMenuFragment)
    fun inject(fragment: PaymentProcessingFragment)

    /**
     * The funding-source fragments start here. Each needs its own overload because member
     * injection is generated per class.
     */
    fun inject(fragment: AddStripeCardFragment)
    fun inject(fragment: BankVerifyBlockFragment)
    fun inject(fragment: BankVerifyFragment)
    fun inject(fragment: BankVerifyIntroFragment)
    fun inject(fragment: FundingSourceFragment)
    fun inject(fragment: PaymentMethodCreateSelectFragment)
    fun inject(fragment: StripeBankConfirmFragment)

    /**
     * A new payment fragment needs an overload here. Without one, the call either fails to compile
     * or resolves to a supertype overload that skips the new fields.
     */
    fun inject(fragment: PaymentReviewFragment)
    fun inject(fragment: PaymentSetupFragment)
}
