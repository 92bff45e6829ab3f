/*
 * Supplies the application Context and a private SharedPreferences file as singletons, both taken
 * from the Application given to the constructor.
 */
package com.elnorel.sdk.core.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module that provides an System Context data.
 */
@Module
internal class AppContextModule(private val app: Application) {

    @ApplicationContext
    @Provides
    @Singleton
    fun applicationContext(): Context {
        return app.applicationContext
    }

    @Provides
    @Singleton
    fun sharedPreferences(): SharedPreferences {
        // Fixed file name: the stored OAuth JSON that other modules read and write lives here.
        return app.getSharedPreferences("elnorel.settings", Context.MODE_PRIVATE)
    }

}
