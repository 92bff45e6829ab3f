/*
 * Registers the JSON:API resource classes, together with any resource types the caller passes in,
 * in one adapter factory, then builds the singleton Moshi on top of it. Moshi asks its factories
 * in the order they are added, so the JSON:API factory wins first, then the date and time-zone
 * adapters, then the caller's extra adapters. The Kotlin reflection factory is added last and only
 * handles types none of the others claim. Because of this order, an extra adapter cannot replace a
 * built-in one for the same type.
 */
package com.elnorel.sdk.core.module

import com.elnorel.sdk.core.rest.Building
import com.elnorel.sdk.core.rest.DateJsonAdapter
import com.elnorel.sdk.core.rest.DoorReleaseRequest
import com.elnorel.sdk.core.rest.JsonApiAdapter
import com.elnorel.sdk.core.rest.Panel
import com.elnorel.sdk.core.rest.Tenant
import com.elnorel.sdk.core.rest.TimeZoneJsonAdapter
import com.elnorel.sdk.core.rest.Unit
import com.elnorel.sdk.core.rest.Unknown
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import moe.banana.jsonapi2.Resource
import moe.banana.jsonapi2.ResourceAdapterFactory

/**
 * Dagger module that provides instances of some Classes (ex. Moshi) to an application.
 */
@Module
internal class MoshiModule(private val extraJsonAdapters: Collection<JsonApiAdapter<*>>? = null, private val extraTypes: Collection<Class<out Resource>>? = null) {

    @Provides
    @Singleton
    fun jsonApiAdapterFactory(): ResourceAdapterFactory {
        // Only classes added to this builder can be read or written as JSON:API resources.
        val builder = ResourceAdapterFactory.builder()
                .add(Building::class.java)
                .add(Tenant::class.java)
                .add(Unit::class.java)
                .add(User::class.java)
                .add(DoorReleaseRequest::class.java)
                .add(Panel::class.java)
                .add(Unknown::class.java)

        // A null or empty extraTypes leaves just the seven built-in resource classes.
        if (extraTypes != null && extraTypes.isNotEmpty()) {
            for (extraType in extraTypes) {
                builder.add(extraType)
            }
        }

        return builder.build()
    }

    @Provides
    @Singleton
    fun moshi(jsonApiAdapterFactory: ResourceAdapterFactory): Moshi {
        val moshiBuilder = Moshi.Builder()
                .add(jsonApiAdapterFactory)
                .add(DateJsonAdapter())
                .add(TimeZoneJsonAdapter())

        // Extras are added after the built-in adapters, so they only cover types those adapters
        // decline.
        if (extraJsonAdapters != null && extraJsonAdapters.isNotEmpty()) {
            for (jsonAdapter in extraJsonAdapters) {
                moshiBuilder.add(jsonAdapter)
            }
        }

        // Kotlin classes no adapter above covers: Moshi 1.9 has no reflective fallback for them.
        return moshiBuilder.add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
    }

}
