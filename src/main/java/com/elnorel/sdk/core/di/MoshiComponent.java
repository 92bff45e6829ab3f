package com.elnorel.sdk.core.di;

import com.elnorel.sdk.core.module.MoshiModule;
import com.squareup.moshi.Moshi;

import javax.inject.Singleton;

import dagger.Component;

/**
 * A Moshi with the SDK's JSON:API types, without the rest of the graph.
 */
@Singleton
@Component(modules = MoshiModule.class)
public interface MoshiComponent {
    Moshi get();
}
