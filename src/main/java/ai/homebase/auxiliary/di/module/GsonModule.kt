/*
 * Builds the Gson instance that the dependency graph hands out under the qualifier "Full". It
 * registers custom handling for EmptyResponse and Boolean values, uses a fixed date pattern and
 * parses leniently.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.network.adapters.EmptyDeserializer
import ai.homebase.auxiliary.network.response.EmptyResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
interface GsonModule {

    companion object {
        @Provides
        @Reusable
        @Named("Full")
        fun provideGson(): Gson {
            val gson = GsonBuilder()
                .registerTypeAdapter(
                    EmptyResponse::class.java,
                    EmptyDeserializer()
                )
                .registerTypeAdapter(Boolean::class.java,
                    ai.homebase.auxiliary.network.adapters.BooleanAsIntTypeAdapter()
                )
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setLenient()
                .create()
            return gson
        }
    }
}
