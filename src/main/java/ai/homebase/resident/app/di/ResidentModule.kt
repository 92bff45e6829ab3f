/*
 * Dagger module that holds a Context but declares no bindings.
 */
package ai.homebase.resident.app.di

import android.content.Context
import dagger.Module

@Module
class ResidentModule(private val context: Context)
