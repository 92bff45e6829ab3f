/*
 * Gives Dagger a UserPreferences built from the held Context, new for each unscoped injection.
 */
package ai.homebase.resident.app.di

import ai.homebase.auxiliary.UserPreferences
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
internal class ActivityModule(private val context: Context) {

    @Provides
    fun getUserPreferences(): UserPreferences = UserPreferences(context)
}
