/*
 * Declares a singleton-scoped Dagger component, built from CustomViewModule, whose inject
 * overloads fill the @Inject members of each listed custom view. A view must call the overload for
 * its own type, because Dagger generates one members-injector per declared parameter type.
 */
package ai.homebase.view.di

import ai.homebase.view.ui.HBButton
import ai.homebase.view.ui.HBCUserAvatar
import ai.homebase.view.ui.HBDeviceLine
import ai.homebase.view.ui.HBEmptyState
import ai.homebase.view.ui.HBImageLabel
import ai.homebase.view.ui.HBImageTextLineItem
import ai.homebase.view.ui.HBInfoLineH
import ai.homebase.view.ui.HBInputLine
import ai.homebase.view.ui.HBModalItem
import ai.homebase.view.ui.HBPillButton
import ai.homebase.view.ui.HBSegmentedProgressBar
import ai.homebase.view.ui.HBSelectLine
import ai.homebase.view.ui.LoadingSpinner
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CustomViewModule::class])
interface CustomViewComponent {

    fun inject(viewItem: HBInfoLineH)
    fun inject(viewItem: HBButton)
    fun inject(viewItem: HBPillButton)
    fun inject(viewItem: LoadingSpinner)
    fun inject(viewItem: HBSegmentedProgressBar)
    fun inject(viewItem: HBCUserAvatar)
    fun inject(viewItem: HBInputLine)
    fun inject(viewItem: HBSelectLine)
    fun inject(viewItem: HBModalItem)
    fun inject(viewItem: HBDeviceLine)
    fun inject(viewItem: HBImageLabel)
    fun inject(viewItem: HBEmptyState)
    fun inject(viewItem: HBImageTextLineItem)
}
