/*
 * Restores the saved OAuth result from SharedPreferences, giving null when nothing usable is
 * stored.
 */
package com.elnorel.sdk.core.module

import android.content.SharedPreferences
import android.text.TextUtils

import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.di.OAuthScope
import com.elnorel.sdk.core.rest.OAuthResult
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.io.IOException

/**
 * Dagger module that provides the stored OAuth data.
 */
@Module
internal class AuthModule {

    @Provides
    @OAuthScope
    fun oAuthData(defaultSharedPreferences: SharedPreferences, moshi: Moshi): OAuthResult? {
        // The whole OAuthResult JSON is kept under this key, and the refresh code writes it back
        // there; a missing key yields the empty default.
        val json = defaultSharedPreferences.getString("access_token", "")
        if (!TextUtils.isEmpty(json)) {
            try {
                // fromJson may itself return null; a parse failure is logged below and falls
                // through to null instead of throwing.
                return moshi.adapter(OAuthResult::class.java).fromJson(json)
            } catch (e: IOException) {
                Log.e(TAG, "Cannot parse token, ", e)
            }
        }
        return null
    }

    companion object {
        private val TAG = "AuthModule"
    }

}
