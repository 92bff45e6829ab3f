/*
 * Builds the OkHttp clients and Retrofits handed out under five @Named qualifiers, pairing each
 * named Retrofit with the client of the same name. Every Retrofit goes through buildRetrofit, so
 * all of them share the Full Gson converter and the RxJava2 call adapter. Instance providers need
 * a NetworkModule object, while companion ones need none but read baseUrl, which throws
 * UninitializedPropertyAccessException if it is still unset when a Retrofit is first requested.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.network.authenticator.AuthInterceptor
import ai.homebase.auxiliary.network.authenticator.AuthRefreshInterceptor
import ai.homebase.auxiliary.network.authenticator.Authenticator401V2
import ai.homebase.auxiliary.network.authenticator.AuthenticatorHBRefresh
import ai.homebase.auxiliary.network.authenticator.LockServiceAuthInterceptor
import ai.homebase.auxiliary.services.ApplicationManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofits behind the "Login", "Base", "AuthRefresh", "NoRetry" and "Custom" names. All but
 * "Custom" talk to the Homebase API at [baseUrl]; "Custom" talks to the lock service named in the
 * application configuration.
 */
@Module
class NetworkModule {

    /**
     * Signed-in calls: the access token goes on every request, and a 401 refreshes it.
     */
    @Provides
    @Named("Base")
    fun provideOkHttpClient(
        authenticator401: Authenticator401V2,
        authInterceptor: AuthInterceptor
    ): OkHttpClient {
        // The interceptor runs on every request; the authenticator runs only on a 401, and any
        // request it returns is sent again through this same client.
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .authenticator(authenticator401)
            .build()
    }

    /**
     * Carries the refresh token; a 401 here is final.
     */
    @Provides
    @Named("AuthRefresh")
    fun provideRefreshOkHttpClient(
        authRefreshInterceptor: AuthRefreshInterceptor,
        refreshAuthenticator: AuthenticatorHBRefresh
    ): OkHttpClient {
        // A separate builder gives this client its own connection pool and dispatcher, apart from
        // the Base client.
        return OkHttpClient.Builder()
            .addInterceptor(authRefreshInterceptor)
            .authenticator(refreshAuthenticator)
            .build()
    }

    companion object {
        /**
         * Set by BaseApplication from the api_base_url setting before the graph is built.
         */
        lateinit var baseUrl: String

        @Provides
        @Named("Login")
        fun provideLoginOkHttpClient(): OkHttpClient {
            // With no interceptor or authenticator, a 401 comes straight back to the caller.
            return OkHttpClient.Builder().build()
        }

        @Provides
        @Named("NoRetry")
        fun provideNoRetryOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient {
            // Unlike Base there is no authenticator, and OkHttp's automatic retry after a
            // connection failure is off, so a failed call is reported once instead of being
            // resent.
            return OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .retryOnConnectionFailure(false)
                .build()
        }

        @Provides
        @Named("Custom")
        fun provideOkHttpClient(authInterceptor: LockServiceAuthInterceptor): OkHttpClient {
            // Kotlin allows a second provideOkHttpClient because this one is in the companion;
            // Dagger picks bindings by the @Named qualifier, not by the function name.
            return OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .build()
        }

        @Provides
        @Named("Login")
        fun providesLoginRetrofit(@Named("Login") okHttpClient: OkHttpClient, @Named("Full") gson: Gson): Retrofit {
            // baseUrl goes in unchanged, unlike the Custom URL, so if it carries a path it must
            // already end in '/' or Retrofit.Builder.baseUrl throws IllegalArgumentException.
            return buildRetrofit(baseUrl, okHttpClient, gson)
        }

        @Provides
        @Named("NoRetry")
        fun providesNoRetryRetrofit(@Named("NoRetry") okHttpClient: OkHttpClient, @Named("Full") gson: Gson): Retrofit {
            return buildRetrofit(baseUrl, okHttpClient, gson)
        }

        @Provides
        @Named("AuthRefresh")
        fun providesRefreshRetrofit(@Named("AuthRefresh") okHttpClient: OkHttpClient, @Named("Full") gson: Gson): Retrofit {
            return buildRetrofit(baseUrl, okHttpClient, gson)
        }

        @Provides
        @Named("Base")
        fun providesRetrofit(@Named("Base") okHttpClient: OkHttpClient, @Named("Full") gson: Gson): Retrofit {
            return buildRetrofit(baseUrl, okHttpClient, gson)
        }

        /**
         * The lock service URL comes with the application configuration; until that has been
         * fetched the Homebase API URL stands in.
         */
        @Provides
        @Named("Custom")
        fun provideLockServiceRetrofit(
            @Named("Custom") okHttpClient: OkHttpClient,
            @Named("Full") gson: Gson,
            applicationManager: ApplicationManager
        ): Retrofit {
            // A null appConfiguration and a null telmetiaLockApiUrl both lead to baseUrl; a
            // Retrofit already built keeps the URL it was made with.
            val url = applicationManager.appConfiguration?.telmetiaLockApiUrl ?: baseUrl
            // Appends the trailing '/' that Retrofit needs when it is missing: '.../api' becomes
            // '.../api/', while '.../api/' passes through unchanged.
            return buildRetrofit(if (url.endsWith("/")) url else "$url/", okHttpClient, gson)
        }

        private fun buildRetrofit(url: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit {
            // RxJava2CallAdapterFactory.create() makes Rx-returning calls run synchronously on the
            // thread that subscribes, so callers choose the scheduler.
            return Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
