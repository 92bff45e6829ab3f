/*
 * Separate singleton-scoped Dagger component, built only from CustomViewModule, that injects the
 * DeviceButton and ClimateButton custom views apart from the IoT screen graph.
 */
package ai.homebase.iot.di

import ai.homebase.iot.presentation.climate.cv.ClimateButton
import ai.homebase.iot.presentation.cv.DeviceButton
import ai.homebase.view.di.CustomViewModule
import dagger.Component
import javax.inject.Singleton

@Component(modules = [CustomViewModule::class])
@Singleton
interface IotCustomViewComponent {
  fun inject(deviceButton: DeviceButton)
  fun inject(shortcutButton: ClimateButton)
}
