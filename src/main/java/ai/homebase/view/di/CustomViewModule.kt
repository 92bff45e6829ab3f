/*
 * Supplies context-bound services to CustomViewComponent; getHapticService builds its
 * ViewSettingPrefs by calling provideUserPreferences directly, not through Dagger.
 */
package ai.homebase.view.di

import ai.homebase.view.services.HapticService
import ai.homebase.view.services.ViewSettingPrefs
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class CustomViewModule(private val context: Context) {

    @Provides
    fun getHapticService(): HapticService {
        return HapticService(context, provideUserPreferences())
    }

    @Provides
    fun provideUserPreferences() = ViewSettingPrefs(context)

}
