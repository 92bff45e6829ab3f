/*
 * Declares a Dagger subcomponent that fills the @Inject fields of fragments, with one inject
 * overload per fragment type. ResidentComponent.fragmentComponent() creates it, so besides the
 * modules listed here it can use every binding of that parent, including the parent's @PerActivity
 * instances. A fragment obtains an instance and then calls the overload for its own type.
 */
package ai.homebase.resident.app.di

import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.auxiliary.di.module.AppModule
import ai.homebase.auxiliary.di.scope.PerFragment
import ai.homebase.resident.app.ui.device.DeviceOptionsSplitFragment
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
import ai.homebase.resident.app.ui.wifi.fragment.InternetPasswordFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [AppModule::class, ResidentViewModelModule::class, ActivityModule::class, ApiModule::class])
interface FragmentComponent {

    fun inject(deviceOptionsSplitFragment: DeviceOptionsSplitFragment)

    fun inject(deviceOrderFragment: DeviceReorderSplitFragment)

    fun inject(mainFragment: MainFragment)

    fun inject(controlsFragment: ControlsFragment)

    fun inject(applianceListFragment: ApplianceListFragment)

    fun inject(climateListFragment: ClimateListFragment)

    fun inject(lightListFragment: LightListFragment)

    fun inject(lockListFragment: LockListFragment)

    fun inject(moreFragment: MoreFragment)

    fun inject(notificationFragment: NotificationFragment)

    fun inject(integrationListFragment: IntegrationListFragment)

    fun inject(walmartIntegrationFragment: WalmartIntegrationFragment)

    fun inject(walmartIntroFragment: WalmartIntroFragment)

    fun inject(keyFobFragment: KeyFobFragment)

    fun inject(locationInfoFragment: LocationInfoFragment)

    fun inject(stayInformationFragment: StayInformationFragment)

    /**
     * InternetPasswordFragment has no overload in ResidentComponent, so it can be injected only
     * through this subcomponent.
     */
    fun inject(internetPasswordFragment: InternetPasswordFragment)

    fun inject(internetPlanFragment: InternetPlanFragment)

    fun inject(internetSelectionFragment: InternetSelectionFragment)
}
