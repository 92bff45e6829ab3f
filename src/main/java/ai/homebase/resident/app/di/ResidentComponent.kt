/*
 * Root Dagger component for the resident screens. It depends on AppComponent and installs the
 * modules listed, including API, payment, IoT and ViewModel modules. Activities and fragments call
 * the matching inject to have their @Inject fields filled, or they call fragmentComponent() for a
 * child that sees all these bindings. An activity holds the instance and exposes it through
 * IResidentComponent.
 */
package ai.homebase.resident.app.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.AppComponent
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.scope.PerActivity
import ai.homebase.iot.di.IotApiModule
import ai.homebase.iot.di.IotServiceModule
import ai.homebase.payment.di.PaymentApiModule
import ai.homebase.resident.app.ui.LoginActivity
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.device.DeviceOptionsSplitFragment
import ai.homebase.resident.app.ui.device.DeviceOrderFragment
import ai.homebase.resident.app.ui.device.DeviceReorderSplitFragment
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.home.iot.ControlsFragment
import ai.homebase.resident.app.ui.home.iot.fragment.ApplianceListFragment
import ai.homebase.resident.app.ui.home.iot.fragment.ClimateListFragment
import ai.homebase.resident.app.ui.home.iot.fragment.LightListFragment
import ai.homebase.resident.app.ui.home.iot.fragment.LockListFragment
import ai.homebase.resident.app.ui.home.more.MoreFragment
import ai.homebase.resident.app.ui.home.notification.NotificationFragment
import ai.homebase.resident.app.ui.integrations.IntegrationListFragment
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntegrationFragment
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntroFragment
import ai.homebase.resident.app.ui.user.fragment.KeyFobFragment
import ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment
import ai.homebase.resident.app.ui.user.fragment.StayInformationFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment
import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [
        AppModule::class,
        ResidentModule::class,
        ResidentViewModelModule::class,
        ActivityModule::class,
        ApiModule::class,
        ResidentApiModule::class,
        PaymentApiModule::class,
        TelmetiaDatabaseModule::class,

        IotServiceModule::class,
        IotApiModule::class
    ]
)
/**
 * ActivityModule and ResidentModule take a Context in their constructors, so whoever builds this
 * component has to pass instances of both.
 */
interface ResidentComponent {

    fun fragmentComponent(): FragmentComponent

    fun inject(loginActivity: LoginActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(deviceOptionsSplitFragment: DeviceOptionsSplitFragment)

    /**
     * FragmentComponent has no overload for DeviceOrderFragment, so it can be injected only here.
     */
    fun inject(deviceOrderFragment: DeviceOrderFragment)

    fun inject(deviceOrderFragment: DeviceReorderSplitFragment)

    fun inject(fragment: MainFragment)

    fun inject(controlsFragment: ControlsFragment)
    fun inject (applianceListFragment: ApplianceListFragment)
    fun inject (climateListFragment: ClimateListFragment)
    fun inject (lightListFragment: LightListFragment)
    fun inject (lockListFragment: LockListFragment)

    fun inject (moreFragment: MoreFragment)

    fun inject(notificationFragment: NotificationFragment)

    fun inject(integrationListFragment: IntegrationListFragment)

    fun inject(walmartIntegrationFragment: WalmartIntegrationFragment)

    fun inject(walmartIntroFragment: WalmartIntroFragment)

    fun inject(keyFobFragment: KeyFobFragment)

    fun inject(locationInfoFragment: LocationInfoFragment)

    fun inject(stayInformationFragment: StayInformationFragment)

    /**
     * There is no InternetPasswordFragment overload here, so that fragment must be injected
     * through FragmentComponent.
     */
    fun inject(internetPlanFragment: InternetPlanFragment)
    fun inject(internetSelectionFragment: InternetSelectionFragment)

}
