/*
 * Builds two Retrofit instances that share the base URL and the injected OkHttpClient but use
 * different converters. Both converters come from the same Moshi. The "moshi" converter handles
 * plain JSON bodies, and the "json_api" converter handles JSON:API documents.
 */
package com.elnorel.sdk.core.module

import com.elnorel.sdk.core.di.UserScope
import com.elnorel.sdk.core.rest.JsonApiConverterFactory
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Dagger module that provides network functionality.
 */
@Module
internal class NetModule(private val baseUrl: String) {

    @Provides
    @Named("json_api")
    fun converterFactory(moshi: Moshi): Converter.Factory {
        return JsonApiConverterFactory.create(moshi)
    }

    @Provides
    @Named("moshi")
    fun converterFactoryDefault(moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    /**
     * Unscoped, so each injection builds a new Retrofit. Retrofit rejects a base URL whose path
     * does not end in "/".
     */
    @Provides
    @Named("default")
    fun retrofit(httpClient: OkHttpClient, @Named("moshi") converterFactory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build()
    }

    /**
     * Held for the lifetime of UserScope, so it keeps the OkHttpClient it got when that scope was
     * created.
     */
    @Provides
    @Named("json_api")
    @UserScope
    fun retrofitJsonAPI(httpClient: OkHttpClient, @Named("json_api") converterFactory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build()
    }

}
