/*
 * Exposes the application-wide bindings of AppContextModule and MoshiModule to the components that
 * depend on it, such as AuthComponent and UserComponent.
 */
package com.elnorel.sdk.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnorel.sdk.core.module.AppContextModule;
import com.elnorel.sdk.core.module.ApplicationContext;
import com.elnorel.sdk.core.module.MoshiModule;
import com.squareup.moshi.Moshi;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide objects: the application context, the SDK's preferences and Moshi.
 */
@Singleton
@Component(modules = {AppContextModule.class, MoshiModule.class})
public interface AppComponent {
    // Only a Context bound under this qualifier satisfies the method.
    @ApplicationContext
    Context getContext();

    Moshi getMoshi();

    SharedPreferences getSharedPreferences();
}
