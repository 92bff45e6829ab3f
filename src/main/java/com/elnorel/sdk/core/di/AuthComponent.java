package com.elnorel.sdk.core.di;

import com.elnorel.sdk.core.module.AuthModule;
import com.elnorel.sdk.core.rest.OAuthResult;

import dagger.Component;

/**
 * The stored OAuth token, read once per component (null when none is stored).
 */
@OAuthScope
@Component(dependencies = AppComponent.class, modules = AuthModule.class)
public interface AuthComponent {
    OAuthResult getAuthData();
}
