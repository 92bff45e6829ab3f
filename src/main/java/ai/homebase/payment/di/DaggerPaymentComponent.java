/*
 * Builds and wires the dependency graph for the payment screens using Dagger's runtime helpers. A
 * Builder collects the modules and the parent AppComponent, then PaymentComponentImpl creates
 * every provider once in initialize, and each inject call later fills a fragment's fields from
 * those providers. Network access runs over two OkHttp clients: a refresh client used only for
 * token refresh, and a main client whose 401 authenticator calls the refresh repository built on
 * the first one. All payment APIs and repositories are cached once per component instance. View
 * models are collected into a class-keyed map behind a single shared ViewModelFactory.
 */
package ai.homebase.payment.di;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.UserPreferences_Factory;
import ai.homebase.auxiliary.data.local.CacheUserDataSource;
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;
import ai.homebase.auxiliary.di.AppComponent;
import ai.homebase.auxiliary.di.ViewModelFactory;
import ai.homebase.auxiliary.di.ViewModelFactory_Factory;
import ai.homebase.auxiliary.di.module.AppModule;
import ai.homebase.auxiliary.di.module.AppModule_GetAppDatabaseFactory;
import ai.homebase.auxiliary.di.module.AppModule_GetContextFactory;
import ai.homebase.auxiliary.di.module.AppModule_ProvideUnleashApiFactory;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRefreshRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesRetrofitFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_ProvideRefreshOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory;
import ai.homebase.auxiliary.di.module.UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory;
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository;
import ai.homebase.auxiliary.model.dao.AppDatabase;
import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor;
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor_Factory;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2;
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2_Factory;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh;
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh_Factory;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.auxiliary.uc.UpdateCachedUser;
import ai.homebase.auxiliary.uc.UpdateCachedUser_Factory;
import ai.homebase.payment.data.remote.AutoPayApi;
import ai.homebase.payment.data.remote.BalanceApi;
import ai.homebase.payment.data.remote.ChargeApi;
import ai.homebase.payment.data.remote.FundingSourceApi;
import ai.homebase.payment.data.remote.StripeApi;
import ai.homebase.payment.domain.AutoPayRepository;
import ai.homebase.payment.domain.BalanceRepository;
import ai.homebase.payment.domain.ChargeRepository;
import ai.homebase.payment.domain.FundingSourceRepository;
import ai.homebase.payment.domain.StripeRepository;
import ai.homebase.payment.domain.uc.ConfirmPaymentIntentUc;
import ai.homebase.payment.domain.uc.ConfirmPaymentIntentUc_Factory;
import ai.homebase.payment.domain.uc.CreateChargePaymentUc;
import ai.homebase.payment.domain.uc.CreateChargePaymentUc_Factory;
import ai.homebase.payment.domain.uc.CreatePaymentIntentUc;
import ai.homebase.payment.domain.uc.CreatePaymentIntentUc_Factory;
import ai.homebase.payment.domain.uc.CreateSetupIntentUc;
import ai.homebase.payment.domain.uc.CreateSetupIntentUc_Factory;
import ai.homebase.payment.domain.uc.CreateStripePaymentMethodUc;
import ai.homebase.payment.domain.uc.CreateStripePaymentMethodUc_Factory;
import ai.homebase.payment.domain.uc.GetBalanceUc;
import ai.homebase.payment.domain.uc.GetBalanceUc_Factory;
import ai.homebase.payment.domain.uc.GetPaymentMethodUc;
import ai.homebase.payment.domain.uc.GetPaymentMethodUc_Factory;
import ai.homebase.payment.domain.uc.VerifyStripePaymentMethodUc;
import ai.homebase.payment.domain.uc.VerifyStripePaymentMethodUc_Factory;
import ai.homebase.payment.presentation.balance.fragment.AutoPayConfirmFragment2;
import ai.homebase.payment.presentation.balance.fragment.AutoPayConfirmFragment2_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.AutoPaySetupFragment;
import ai.homebase.payment.presentation.balance.fragment.AutoPaySetupFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.AutoPayStartFragment;
import ai.homebase.payment.presentation.balance.fragment.BalanceLineItemFragment;
import ai.homebase.payment.presentation.balance.fragment.BalanceLineItemFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.DayOfMonthDisclaimerDialogFragment;
import ai.homebase.payment.presentation.balance.fragment.DayOfMonthPickerDialogFragment;
import ai.homebase.payment.presentation.balance.fragment.DayOfMonthPickerDialogFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment;
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.PaymentLedgerFragment;
import ai.homebase.payment.presentation.balance.fragment.PaymentLedgerFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment;
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.splitscreen.MonthlyStatementMenuFragment;
import ai.homebase.payment.presentation.balance.fragment.splitscreen.MonthlyStatementMenuFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.splitscreen.PaymentProcessingFragment;
import ai.homebase.payment.presentation.balance.fragment.splitscreen.PaymentProcessingFragment_MembersInjector;
import ai.homebase.payment.presentation.balance.fragment.splitscreen.vm.MonthlyStatementViewModel;
import ai.homebase.payment.presentation.balance.fragment.splitscreen.vm.MonthlyStatementViewModel_Factory;
import ai.homebase.payment.presentation.balance.vm.AutoPayConfirmViewModel;
import ai.homebase.payment.presentation.balance.vm.AutoPayConfirmViewModel_Factory;
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupViewModel;
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupViewModel_Factory;
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel;
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel_Factory;
import ai.homebase.payment.presentation.balance.vm.PaymentProcessingViewModel;
import ai.homebase.payment.presentation.balance.vm.PaymentProcessingViewModel_Factory;
import ai.homebase.payment.presentation.balance.vm.UserPaymentMethodViewModel;
import ai.homebase.payment.presentation.balance.vm.UserPaymentMethodViewModel_Factory;
import ai.homebase.payment.presentation.fundingsource.fragment.AddStripeCardFragment;
import ai.homebase.payment.presentation.fundingsource.fragment.AddStripeCardFragment_MembersInjector;
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyBlockFragment;
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyBlockFragment_MembersInjector;
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyFragment;
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyFragment_MembersInjector;
import ai.homebase.payment.presentation.fundingsource.fragment.BankVerifyIntroFragment;
import ai.homebase.payment.presentation.fundingsource.fragment.FundingSourceFragment;
import ai.homebase.payment.presentation.fundingsource.fragment.FundingSourceFragment_MembersInjector;
import ai.homebase.payment.presentation.fundingsource.fragment.PaymentMethodCreateSelectFragment;
import ai.homebase.payment.presentation.fundingsource.fragment.PaymentMethodCreateSelectFragment_MembersInjector;
import ai.homebase.payment.presentation.fundingsource.fragment.StripeBankConfirmFragment;
import ai.homebase.payment.presentation.fundingsource.fragment.StripeBankConfirmFragment_MembersInjector;
import ai.homebase.payment.presentation.fundingsource.vm.AddStripeCardViewModel;
import ai.homebase.payment.presentation.fundingsource.vm.AddStripeCardViewModel_Factory;
import ai.homebase.payment.presentation.fundingsource.vm.BankVerifyViewModel;
import ai.homebase.payment.presentation.fundingsource.vm.BankVerifyViewModel_Factory;
import ai.homebase.payment.presentation.fundingsource.vm.FundingSourceViewModel;
import ai.homebase.payment.presentation.fundingsource.vm.FundingSourceViewModel_Factory;
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewModel;
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewModel_Factory;
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmViewModel;
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmViewModel_Factory;
import ai.homebase.payment.presentation.payment.PaymentReviewFragment;
import ai.homebase.payment.presentation.payment.PaymentReviewFragment_MembersInjector;
import ai.homebase.payment.presentation.payment.PaymentReviewViewModel;
import ai.homebase.payment.presentation.payment.PaymentReviewViewModel_Factory;
import ai.homebase.payment.presentation.payment.PaymentSetupFragment;
import ai.homebase.payment.presentation.payment.PaymentSetupFragment_MembersInjector;
import ai.homebase.payment.presentation.payment.PaymentSetupViewModel;
import ai.homebase.payment.presentation.payment.PaymentSetupViewModel_Factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.stripe.android.Stripe;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts used when the typed view
 * model providers are put into the Map of Provider<ViewModel> in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentComponent {
    // Private, so the only way to obtain a component is builder().build().
    private DaggerPaymentComponent() {
    }

    // Each call returns a fresh Builder, and each build() yields an independent graph, so every
    // value cached with SingleCheck or DoubleCheck is shared within one component instance only,
    // not across instances.
    public static Builder builder() {
        return new Builder();
    }

    // Holds the four inputs until build(). Each setter rejects null through
    // Preconditions.checkNotNull, which throws NullPointerException. Calling a setter twice keeps
    // the last value.
    public static final class Builder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private PaymentModule paymentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Required: build() fails if this was never set, because context, database and UnleashApi
         * all come from this module.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional: when left unset, build() substitutes a new NetworkModule() created with its
         * no-argument constructor.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Optional like networkModule; the default PaymentModule is what supplies the Stripe
         * instance.
         */
        public Builder paymentModule(PaymentModule paymentModule) {
            this.paymentModule = Preconditions.checkNotNull(paymentModule);
            return this;
        }

        /**
         * Required parent component; ApplicationManager is read from it every time it is injected.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class. appModule
         * is checked first, so if both required inputs are missing, the error names AppModule. The
         * two optional modules are defaulted between the checks, and all four values reach the
         * implementation non-null.
         */
        public PaymentComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (paymentModule == null) {
                this.paymentModule = new PaymentModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PaymentComponentImpl(appModule, networkModule, paymentModule, appComponent);
        }
    }

    // Holds one provider field per binding. Every field is assigned exactly once during
    // construction, inside initialize, and is only read afterwards by the inject helpers. As a
    // result, injections are cheap after the component is built.
    private static final class PaymentComponentImpl implements PaymentComponent {
        /**
         * Kept as a field because userPreferences(), initialize and several inject helpers call
         * static AppModule factory methods with it after construction.
         */
        private final AppModule appModule;

        private final PaymentComponentImpl paymentComponentImpl = this;

        /**
         * Kept because getAppManager() is called at injection time, not once at build, so each
         * injection sees whatever the parent returns at that moment.
         */
        private final AppComponent appComponent;

        /**
         * Unscoped: each get() asks appModule for the Context again rather than caching it.
         */
        private Provider<Context> getContextProvider;

        /**
         * Feeds UpdateCachedUser only. userPreferences() below builds its own UserPreferences
         * directly instead of going through this provider.
         */
        private Provider<UserPreferences> userPreferencesProvider;

        /**
         * Creates a new UserPreferences on every call, wrapping the Context from appModule.
         * Nothing is cached, so two fragments injected one after another get distinct instances.
         */
        private UserPreferences userPreferences() {
            return new UserPreferences(AppModule_GetContextFactory.getContext(appModule));
        }

        /**
         * Builds a new UserRoleService per call from a fresh UserPreferences and the parent's
         * ApplicationManager. checkNotNullFromComponent throws NullPointerException if the parent
         * returns null, so injection of any fragment that needs this fails fast instead of storing
         * null.
         */
        private UserRoleService userRoleService() {
            return new UserRoleService(userPreferences(), Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
        }

        private Provider<CacheUserDataSource> provideSimpleCacheUserDataSourceProvider;

        /**
         * Unscoped authenticator for the refresh client; a new one is made each time the refresh
         * client is first built.
         */
        private Provider<AuthenticatorHBRefresh> authenticatorHBRefreshProvider;

        private Provider<AppDatabase> getAppDatabaseProvider;

        private Provider<AuthRefreshInterceptor> authRefreshInterceptorProvider;

        private Provider<Gson> provideGsonProvider;

        /**
         * Client used only by the refresh Retrofit. It is kept apart from the main client so that
         * refreshing a token never passes through Authenticator401V2 itself.
         */
        private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

        private Provider<Retrofit> providesRefreshRetrofitProvider;

        private Provider<UserAuthenticationRefreshTokenApi> provideUserAuthenticationRefreshApiProvider;

        /**
         * Repository over the refresh API, handed to Authenticator401V2 so a 401 on the main
         * client can obtain a new token.
         */
        private Provider<UserAuthenticationRefreshRepository> provideUserAuthenticationRefreshRepositoryProvider;

        private Provider<UpdateCachedUser> updateCachedUserProvider;

        private Provider<Authenticator401V2> authenticator401V2Provider;

        private Provider<AuthInterceptor> authInterceptorProvider;

        /**
         * Main client used by every payment API; it pairs Authenticator401V2 with AuthInterceptor.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        /**
         * Single Retrofit instance from which StripeApi, ChargeApi, FundingSourceApi, BalanceApi
         * and AutoPayApi are all created.
         */
        private Provider<Retrofit> providesRetrofitProvider;

        private Provider<StripeApi> provideStripeApiProvider;

        private Provider<StripeRepository> provideStripeRepositoryProvider;

        /**
         * Unscoped, so each get() calls appModule again. PaymentSettingsFragment and
         * PaymentMethodCreateSelectFragment also bypass this field and call the module directly.
         */
        private Provider<UnleashApi> provideUnleashApiProvider;

        private Provider<ConfirmPaymentIntentUc> confirmPaymentIntentUcProvider;

        private Provider<ChargeApi> provideChargeApiProvider;

        private Provider<ChargeRepository> provideChargeRepositoryProvider;

        private Provider<PaymentProcessingViewModel> paymentProcessingViewModelProvider;

        private Provider<FundingSourceApi> provideFundingSourceApiProvider;

        private Provider<FundingSourceRepository> provideFundingSourceRepositoryProvider;

        private Provider<GetPaymentMethodUc> getPaymentMethodUcProvider;

        /**
         * Backed by GetAppManagerProvider, so view models receive the parent's ApplicationManager
         * as of their own creation time.
         */
        private Provider<ApplicationManager> getAppManagerProvider;

        private Provider<AutoPaySetupViewModel> autoPaySetupViewModelProvider;

        private Provider<BalanceApi> provideBalanceApiProvider;

        private Provider<BalanceRepository> provideBalanceRepositoryProvider;

        private Provider<GetBalanceUc> getBalanceUcProvider;

        private Provider<AutoPayApi> provideAutoPayApiProvider;

        private Provider<AutoPayRepository> provideAutoPayRepositoryProvider;

        private Provider<PaymentBalanceViewModel> paymentBalanceViewModelProvider;

        private Provider<FundingSourceViewModel> fundingSourceViewModelProvider;

        /**
         * Unscoped: each consumer that asks for Stripe triggers PaymentModule to build one from
         * the Context.
         */
        private Provider<Stripe> provideStripeProvider;

        private Provider<CreateSetupIntentUc> createSetupIntentUcProvider;

        private Provider<AddStripeCardViewModel> addStripeCardViewModelProvider;

        private Provider<MonthlyStatementViewModel> monthlyStatementViewModelProvider;

        private Provider<PaymentMethodCreateViewModel> paymentMethodCreateViewModelProvider;

        private Provider<CreatePaymentIntentUc> createPaymentIntentUcProvider;

        private Provider<PaymentReviewViewModel> paymentReviewViewModelProvider;

        private Provider<CreateChargePaymentUc> createChargePaymentUcProvider;

        private Provider<PaymentSetupViewModel> paymentSetupViewModelProvider;

        private Provider<CreateStripePaymentMethodUc> createStripePaymentMethodUcProvider;

        private Provider<StripeBankConfirmViewModel> stripeBankConfirmViewModelProvider;

        private Provider<VerifyStripePaymentMethodUc> verifyStripePaymentMethodUcProvider;

        private Provider<BankVerifyViewModel> bankVerifyViewModelProvider;

        private Provider<AutoPayConfirmViewModel> autoPayConfirmViewModelProvider;

        /**
         * Maps each view model class to the provider that creates it; ViewModelFactory looks up
         * the requested class here.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        /**
         * The one factory injected into every fragment that takes a vmFactory or viewModelFactory
         * field.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * The two fields must be stored before initialize runs, because initialize reads
         * this.appModule and this.appComponent rather than only its parameters. Swapping these
         * lines would hand null into AppModule factories and GetAppManagerProvider.
         */
        private PaymentComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
                PaymentModule paymentModuleParam, AppComponent appComponentParam) {
            this.appModule = appModuleParam;
            this.appComponent = appComponentParam;
            initialize(appModuleParam, networkModuleParam, paymentModuleParam, appComponentParam);

        }

        /**
         * The order of assignments matters: each create call captures provider fields assigned on
         * earlier lines. Moving a line above the one that assigns its inputs would capture a
         * still-null field. SingleCheck caches the first value without locking, so concurrent
         * first calls may each build one. DoubleCheck locks, so exactly one instance is ever
         * created.
         */
        private void initialize(AppModule appModuleParam, NetworkModule networkModuleParam,
                PaymentModule paymentModuleParam, AppComponent appComponentParam) {
            this.getContextProvider = AppModule_GetContextFactory.create(appModule);
            this.userPreferencesProvider = UserPreferences_Factory.create(getContextProvider);
            // One Gson per component, shared by both Retrofit instances and UpdateCachedUser.
            this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
            this.updateCachedUserProvider = UpdateCachedUser_Factory.create(provideGsonProvider, userPreferencesProvider);
            this.getAppDatabaseProvider = AppModule_GetAppDatabaseFactory.create(appModule);
            // Shared cached-user source read by AuthRefreshInterceptor, AuthInterceptor and
            // Authenticator401V2, so all three see the same stored user data.
            this.provideSimpleCacheUserDataSourceProvider = SingleCheck.provider(UserApiModule_Companion_ProvideSimpleCacheUserDataSourceFactory.create(getAppDatabaseProvider));
            this.authRefreshInterceptorProvider = AuthRefreshInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
            this.authenticatorHBRefreshProvider = AuthenticatorHBRefresh_Factory.create(getContextProvider);
            // The refresh client is assembled from the refresh interceptor and
            // AuthenticatorHBRefresh. It must exist before the refresh Retrofit, API and
            // repository chain below can be wired.
            this.provideRefreshOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideRefreshOkHttpClientFactory.create(networkModuleParam, authRefreshInterceptorProvider, authenticatorHBRefreshProvider));
            this.providesRefreshRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRefreshRetrofitFactory.create(provideRefreshOkHttpClientProvider, provideGsonProvider));
            this.provideUserAuthenticationRefreshApiProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory.create(providesRefreshRetrofitProvider));
            this.provideUserAuthenticationRefreshRepositoryProvider = SingleCheck.provider(UserApiModule_Companion_ProvideUserAuthenticationRefreshRepositoryFactory.create(provideUserAuthenticationRefreshApiProvider));
            // Ties the main client's 401 handling to the refresh chain: it gets the cached-user
            // source, UpdateCachedUser and the refresh repository built over the separate client.
            this.authenticator401V2Provider = Authenticator401V2_Factory.create(getContextProvider, updateCachedUserProvider, provideUserAuthenticationRefreshRepositoryProvider, provideSimpleCacheUserDataSourceProvider);
            this.authInterceptorProvider = AuthInterceptor_Factory.create(getAppDatabaseProvider, provideSimpleCacheUserDataSourceProvider);
            // Main client built from the 401 authenticator and AuthInterceptor. It is cached, so
            // every payment API shares one connection pool per component.
            this.provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, authenticator401V2Provider, authInterceptorProvider));
            this.providesRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideOkHttpClientProvider, provideGsonProvider));
            // Each payment API is a SingleCheck over the main Retrofit, and each repository is a
            // SingleCheck over its API. Every use case and view model therefore shares one
            // repository per kind.
            this.provideStripeApiProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideStripeApiFactory.create(providesRetrofitProvider));
            this.provideStripeRepositoryProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideStripeRepositoryFactory.create(provideStripeApiProvider));
            this.provideUnleashApiProvider = AppModule_ProvideUnleashApiFactory.create(appModule);
            // Use cases and view models below are unscoped factories: each get() builds a new one
            // while reusing the cached repositories beneath it.
            this.confirmPaymentIntentUcProvider = ConfirmPaymentIntentUc_Factory.create(provideStripeRepositoryProvider, provideUnleashApiProvider);
            this.provideChargeApiProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideChargeApiFactory.create(providesRetrofitProvider));
            this.provideChargeRepositoryProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideChargeRepositoryFactory.create(provideChargeApiProvider));
            this.paymentProcessingViewModelProvider = PaymentProcessingViewModel_Factory.create(confirmPaymentIntentUcProvider, provideChargeRepositoryProvider);
            this.provideFundingSourceApiProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideFundingSourceApiFactory.create(providesRetrofitProvider));
            this.provideFundingSourceRepositoryProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideFundingSourceRepositoryFactory.create(provideFundingSourceApiProvider));
            this.getPaymentMethodUcProvider = GetPaymentMethodUc_Factory.create(provideFundingSourceRepositoryProvider);
            // A Provider wrapper rather than a direct value, so getAppManager() is called lazily
            // whenever a view model needing it is created.
            this.getAppManagerProvider = new GetAppManagerProvider(appComponent);
            this.autoPaySetupViewModelProvider = AutoPaySetupViewModel_Factory.create(getPaymentMethodUcProvider, getAppManagerProvider, provideChargeRepositoryProvider);
            this.provideBalanceApiProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideBalanceApiFactory.create(providesRetrofitProvider));
            this.provideBalanceRepositoryProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideBalanceRepositoryFactory.create(provideBalanceApiProvider));
            this.getBalanceUcProvider = GetBalanceUc_Factory.create(provideBalanceRepositoryProvider);
            this.provideAutoPayApiProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideAutoPayApiFactory.create(providesRetrofitProvider));
            this.provideAutoPayRepositoryProvider = SingleCheck.provider(PaymentApiModule_Companion_ProvideAutoPayRepositoryFactory.create(provideAutoPayApiProvider));
            this.paymentBalanceViewModelProvider = PaymentBalanceViewModel_Factory.create(getAppManagerProvider, getBalanceUcProvider, provideAutoPayRepositoryProvider);
            this.fundingSourceViewModelProvider = FundingSourceViewModel_Factory.create(provideFundingSourceRepositoryProvider);
            // Stripe comes from paymentModuleParam plus the Context provider. It is used by the
            // setup intent, payment intent, review and bank confirm paths.
            this.provideStripeProvider = PaymentModule_ProvideStripeFactory.create(paymentModuleParam, getContextProvider);
            this.createSetupIntentUcProvider = CreateSetupIntentUc_Factory.create(provideStripeRepositoryProvider, provideStripeProvider, provideUnleashApiProvider);
            this.addStripeCardViewModelProvider = AddStripeCardViewModel_Factory.create(provideStripeRepositoryProvider, createSetupIntentUcProvider, provideUnleashApiProvider);
            this.monthlyStatementViewModelProvider = MonthlyStatementViewModel_Factory.create(provideBalanceRepositoryProvider);
            this.paymentMethodCreateViewModelProvider = PaymentMethodCreateViewModel_Factory.create(provideStripeRepositoryProvider, createSetupIntentUcProvider);
            // CreatePaymentIntentUc combines the Stripe and charge repositories with Stripe.
            // PaymentReviewViewModel and PaymentSetupViewModel each get their own instance through
            // this provider.
            this.createPaymentIntentUcProvider = CreatePaymentIntentUc_Factory.create(provideStripeRepositoryProvider, provideChargeRepositoryProvider, provideStripeProvider);
            this.paymentReviewViewModelProvider = PaymentReviewViewModel_Factory.create(createPaymentIntentUcProvider, provideStripeProvider);
            this.createChargePaymentUcProvider = CreateChargePaymentUc_Factory.create(provideChargeRepositoryProvider);
            this.paymentSetupViewModelProvider = PaymentSetupViewModel_Factory.create(createPaymentIntentUcProvider, createChargePaymentUcProvider);
            this.createStripePaymentMethodUcProvider = CreateStripePaymentMethodUc_Factory.create(provideStripeRepositoryProvider);
            this.stripeBankConfirmViewModelProvider = StripeBankConfirmViewModel_Factory.create(provideStripeProvider, createStripePaymentMethodUcProvider);
            this.verifyStripePaymentMethodUcProvider = VerifyStripePaymentMethodUc_Factory.create(provideStripeRepositoryProvider);
            this.bankVerifyViewModelProvider = BankVerifyViewModel_Factory.create(verifyStripePaymentMethodUcProvider);
            this.autoPayConfirmViewModelProvider = AutoPayConfirmViewModel_Factory.create(getAppManagerProvider, provideAutoPayRepositoryProvider);
            // Thirteen entries, matching builder(13). Each typed provider is cast to a raw
            // Provider so it fits the Provider<ViewModel> value type.
            // UserPaymentMethodViewModel_Factory.create() takes no arguments, so that view model
            // has no injected dependencies. Adding a view model means adding a put here and
            // raising the count.
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(PaymentProcessingViewModel.class, (Provider) paymentProcessingViewModelProvider).put(AutoPaySetupViewModel.class, (Provider) autoPaySetupViewModelProvider).put(PaymentBalanceViewModel.class, (Provider) paymentBalanceViewModelProvider).put(UserPaymentMethodViewModel.class, (Provider) UserPaymentMethodViewModel_Factory.create()).put(FundingSourceViewModel.class, (Provider) fundingSourceViewModelProvider).put(AddStripeCardViewModel.class, (Provider) addStripeCardViewModelProvider).put(MonthlyStatementViewModel.class, (Provider) monthlyStatementViewModelProvider).put(PaymentMethodCreateViewModel.class, (Provider) paymentMethodCreateViewModelProvider).put(PaymentReviewViewModel.class, (Provider) paymentReviewViewModelProvider).put(PaymentSetupViewModel.class, (Provider) paymentSetupViewModelProvider).put(StripeBankConfirmViewModel.class, (Provider) stripeBankConfirmViewModelProvider).put(BankVerifyViewModel.class, (Provider) bankVerifyViewModelProvider).put(AutoPayConfirmViewModel.class, (Provider) autoPayConfirmViewModelProvider).build();
            // DoubleCheck makes the factory a single locked instance per component. Because the
            // map holds providers, not instances, each lookup still builds a fresh view model.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        }

        /**
         * Each inject override forwards to a private helper that sets the fragment's fields; the
         * helper's returned instance is ignored here.
         */
        @Override
        public void inject(AutoPayConfirmFragment2 autoPayConfirmFragment2) {
            injectAutoPayConfirmFragment2(autoPayConfirmFragment2);
        }

        @Override
        public void inject(AutoPaySetupFragment autoPaySetupFragment) {
            injectAutoPaySetupFragment(autoPaySetupFragment);
        }

        @Override
        public void inject(BalanceLineItemFragment balanceLineItemFragment) {
            injectBalanceLineItemFragment(balanceLineItemFragment);
        }

        @Override
        public void inject(DayOfMonthPickerDialogFragment dayOfMonthPickerDialogFragment) {
            injectDayOfMonthPickerDialogFragment(dayOfMonthPickerDialogFragment);
        }

        @Override
        public void inject(PaymentBalanceFragment paymentBalanceFragment) {
            injectPaymentBalanceFragment(paymentBalanceFragment);
        }

        @Override
        public void inject(PaymentLedgerFragment paymentLedgerFragment) {
            injectPaymentLedgerFragment(paymentLedgerFragment);
        }

        @Override
        public void inject(PaymentSettingsFragment paymentSettingsFragment) {
            injectPaymentSettingsFragment(paymentSettingsFragment);
        }

        @Override
        public void inject(PaymentSetupFragment paymentSetupFragment) {
            injectPaymentSetupFragment(paymentSetupFragment);
        }

        @Override
        public void inject(BankVerifyBlockFragment bankVerifyBlockFragment) {
            injectBankVerifyBlockFragment(bankVerifyBlockFragment);
        }

        @Override
        public void inject(BankVerifyFragment bankVerifyFragment) {
            injectBankVerifyFragment(bankVerifyFragment);
        }

        @Override
        public void inject(AddStripeCardFragment addStripeCardFragment) {
            injectAddStripeCardFragment(addStripeCardFragment);
        }

        @Override
        public void inject(FundingSourceFragment fundingSourceFragment) {
            injectFundingSourceFragment(fundingSourceFragment);
        }

        @Override
        public void inject(MonthlyStatementMenuFragment monthlyStatementMenuFragment) {
            injectMonthlyStatementMenuFragment(monthlyStatementMenuFragment);
        }

        @Override
        public void inject(PaymentProcessingFragment paymentProcessingFragment) {
            injectPaymentProcessingFragment(paymentProcessingFragment);
        }

        @Override
        public void inject(PaymentReviewFragment paymentReviewFragment) {
            injectPaymentReviewFragment(paymentReviewFragment);
        }

        @Override
        public void inject(StripeBankConfirmFragment stripeBankConfirmFragment) {
            injectStripeBankConfirmFragment(stripeBankConfirmFragment);
        }

        @Override
        public void inject(PaymentMethodCreateSelectFragment paymentMethodCreateSelectFragment) {
            injectPaymentMethodCreateSelectFragment(paymentMethodCreateSelectFragment);
        }

        /**
         * Intentionally empty: nothing is injected into AutoPayStartFragment, so calling this has
         * no effect on the fragment.
         */
        @Override
        public void inject(AutoPayStartFragment fragment) {
        }

        /**
         * Empty like the one above; BankVerifyIntroFragment receives no members from this
         * component.
         */
        @Override
        public void inject(BankVerifyIntroFragment fragment) {
        }

        /**
         * Empty as well; DayOfMonthDisclaimerDialogFragment has no injected fields.
         */
        @Override
        public void inject(DayOfMonthDisclaimerDialogFragment fragment) {
        }

        /**
         * Sets a freshly built UserRoleService first, then the shared ViewModelFactory. Every
         * helper here follows this pattern: per-call services from userRoleService(), and the same
         * factory instance for all fragments.
         */
        private AutoPayConfirmFragment2 injectAutoPayConfirmFragment2(
                AutoPayConfirmFragment2 instance) {
            AutoPayConfirmFragment2_MembersInjector.injectUserRoleService(instance, userRoleService());
            AutoPayConfirmFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Only the view model factory is injected; the fragment gets its dependencies through the
         * view models it creates.
         */
        private AutoPaySetupFragment injectAutoPaySetupFragment(AutoPaySetupFragment instance) {
            AutoPaySetupFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        private BalanceLineItemFragment injectBalanceLineItemFragment(
                BalanceLineItemFragment instance) {
            // ApplicationManager is fetched from the parent at this moment and checked, so a null
            // from getAppManager() throws before any field is set.
            BalanceLineItemFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
            BalanceLineItemFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            return instance;
        }

        /**
         * Uses the same shared factory as the other fragments; the setter name differs per
         * fragment, vmFactory versus viewModelFactory.
         */
        private DayOfMonthPickerDialogFragment injectDayOfMonthPickerDialogFragment(
                DayOfMonthPickerDialogFragment instance) {
            DayOfMonthPickerDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Receives both a per-call UserRoleService and the shared factory; the factory is created
         * on first get() if no earlier injection has done so.
         */
        private PaymentBalanceFragment injectPaymentBalanceFragment(PaymentBalanceFragment instance) {
            PaymentBalanceFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            PaymentBalanceFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Needs ApplicationManager alongside the factory; both are taken at injection time.
         */
        private PaymentLedgerFragment injectPaymentLedgerFragment(PaymentLedgerFragment instance) {
            PaymentLedgerFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
            PaymentLedgerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The fragment with the most members, five in total. UnleashApi is obtained by calling
         * AppModule directly, not through the provider field. The FundingSourceRepository is the
         * same cached instance that the funding source use case and view model hold.
         */
        private PaymentSettingsFragment injectPaymentSettingsFragment(
                PaymentSettingsFragment instance) {
            PaymentSettingsFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
            PaymentSettingsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            PaymentSettingsFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            PaymentSettingsFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
            PaymentSettingsFragment_MembersInjector.injectFundingSourceRepository(instance, provideFundingSourceRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets ApplicationManager, then a fresh UserRoleService, then the shared factory.
         */
        private PaymentSetupFragment injectPaymentSetupFragment(PaymentSetupFragment instance) {
            PaymentSetupFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
            PaymentSetupFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            PaymentSetupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Same three members as PaymentSetupFragment, set in the same order.
         */
        private BankVerifyBlockFragment injectBankVerifyBlockFragment(
                BankVerifyBlockFragment instance) {
            BankVerifyBlockFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
            BankVerifyBlockFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            BankVerifyBlockFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * ApplicationManager plus factory; there is no UserRoleService here.
         */
        private BankVerifyFragment injectBankVerifyFragment(BankVerifyFragment instance) {
            BankVerifyFragment_MembersInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
            BankVerifyFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Factory only; Stripe and the setup intent reach this screen through
         * AddStripeCardViewModel.
         */
        private AddStripeCardFragment injectAddStripeCardFragment(AddStripeCardFragment instance) {
            AddStripeCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Sets a fresh UserRoleService and the shared factory.
         */
        private FundingSourceFragment injectFundingSourceFragment(FundingSourceFragment instance) {
            FundingSourceFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            FundingSourceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Factory only; statement data comes through MonthlyStatementViewModel and the cached
         * balance repository.
         */
        private MonthlyStatementMenuFragment injectMonthlyStatementMenuFragment(
                MonthlyStatementMenuFragment instance) {
            MonthlyStatementMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Sets a fresh UserRoleService and the shared factory.
         */
        private PaymentProcessingFragment injectPaymentProcessingFragment(
                PaymentProcessingFragment instance) {
            PaymentProcessingFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            PaymentProcessingFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Sets a fresh UserRoleService and the shared factory; payment intent creation goes
         * through PaymentReviewViewModel.
         */
        private PaymentReviewFragment injectPaymentReviewFragment(PaymentReviewFragment instance) {
            PaymentReviewFragment_MembersInjector.injectUserRoleService(instance, userRoleService());
            PaymentReviewFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Factory only; StripeBankConfirmViewModel supplies Stripe and the payment method use
         * case.
         */
        private StripeBankConfirmFragment injectStripeBankConfirmFragment(
                StripeBankConfirmFragment instance) {
            StripeBankConfirmFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Sets the shared factory, then an UnleashApi taken straight from AppModule rather than
         * from the provider field.
         */
        private PaymentMethodCreateSelectFragment injectPaymentMethodCreateSelectFragment(
                PaymentMethodCreateSelectFragment instance) {
            PaymentMethodCreateSelectFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
            PaymentMethodCreateSelectFragment_MembersInjector.injectUnleashApi(instance, AppModule_ProvideUnleashApiFactory.provideUnleashApi(appModule));
            return instance;
        }

        /**
         * Adapts the parent's getAppManager() to the Provider interface without caching. Each
         * get() asks the parent again and applies the same non-null check as the inject helpers.
         */
        private static final class GetAppManagerProvider implements Provider<ApplicationManager> {
            private final AppComponent appComponent;

            GetAppManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            /**
             * Throws NullPointerException if the parent returns null, so a view model never
             * receives a null ApplicationManager.
             */
            @Override
            public ApplicationManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAppManager());
            }
        }
    }
}
