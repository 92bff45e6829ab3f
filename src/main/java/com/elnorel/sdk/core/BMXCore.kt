package com.elnorel.sdk.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.elnorel.sdk.core.di.AppComponent
import com.elnorel.sdk.core.di.AuthComponent
import com.elnorel.sdk.core.di.DaggerAppComponent
import com.elnorel.sdk.core.di.DaggerAuthComponent
import com.elnorel.sdk.core.di.DaggerUserComponent
import com.elnorel.sdk.core.di.UserComponent
import com.elnorel.sdk.core.interfaces.AuthTokens
import com.elnorel.sdk.core.interfaces.BMXCoreInterface
import com.elnorel.sdk.core.interfaces.BMXUser
import com.elnorel.sdk.core.module.AppContextModule
import com.elnorel.sdk.core.module.AuthModule
import com.elnorel.sdk.core.module.MoshiModule
import com.elnorel.sdk.core.module.NetModule
import com.elnorel.sdk.core.module.OkHttpClientModule
import com.elnorel.sdk.core.o.AuthTokensImpl
import com.elnorel.sdk.core.o.UserImpl
import com.elnorel.sdk.core.rest.AuthToken
import com.elnorel.sdk.core.rest.User

/**
 * Provides access to SDK funcionality wrapped in a BMXCore class.
 */
@KeepClassName
class BMXCore private constructor(context: Context) : BMXCoreInterface {

    /**
     * Instances come from the companion, which wraps the private constructor; callers never
     * construct BMXCore directly.
     */
    @KeepClassName
    companion object: SingletonHolder<BMXCore, BMXCoreInterface, Context>(::BMXCore)

    internal val events: EventManager = EventManager()
    internal var netComponent: UserComponent? = null
        private set
    internal var authData: AuthComponent? = null
        private set
    @Volatile
    private var isDebuggable: Boolean = false

    // Lazily restored from the session independent preferences, and persisted there when changed
    @Volatile
    internal var endpointType: EndpointType? = null
        get() {
            // The stored ordinal maps straight back through EndpointType.values(), so reordering
            // the enum changes what saved values mean. A missing key gives PROD.
            if(field==null) {
                val i = sessionIndependentPref.getInt("endpoint_type", EndpointType.PROD.ordinal)
                field = EndpointType.values()[i]
            }
            return field
        }
        set(value) {
            // Preferences are written only on a real change. Setting null clears the cached value
            // but keeps the stored one, so the next read restores it.
            if(field != value) {
                field = value
                if(value != null) {
                    sessionIndependentPref.edit().putInt("endpoint_type", value.ordinal).apply()
                }
            }
        }

    private var cachedUser:BMXUser? = null
        get(){
            // Built once from apiUser and cached. It stays null while no user exists in memory or
            // storage, and clearUserScope resets it so it is rebuilt.
            if(field == null){
                val currentApiUser = this.apiUser
                field = if (currentApiUser != null) {
                    UserImpl(currentApiUser)
                } else {
                    null
                }
            }
            return field
        }

    // Falls back to the user kept in storage when none is held in memory
    internal var apiUser: User? = null
        get() = field ?: AccountManager.getUserFromStorage()
    internal val appComponent: AppComponent
    internal val sessionIndependentPref: SharedPreferences

    private fun setAuthData(authData: AuthComponent?) {
        this.authData = authData
    }

    internal fun clearUserScope() {
        // User state is dropped before the components are rebuilt, so nothing new is built around
        // the old session.
        this.apiUser = null
        cachedUser = null
        setAuthData(null)
        // The region may have changed, so the api/netComponent is rebuilt for the current domain
        updateNetComponent(DomainManager.getApi(getEndpointType()))
    }

    private fun setNetComponent(comp: UserComponent?) {
        this.netComponent = comp
    }

    internal fun updateNetComponent(domain:String) {
        this.setNetComponent(DaggerUserComponent.builder()
                .appComponent(appComponent)
                .netModule(NetModule(domain))
                .okHttpClientModule(OkHttpClientModule())
                .build())
    }

    internal fun updateAuthData(){
        val userScopeCom = DaggerAuthComponent.builder()
            .appComponent(appComponent)
            .authModule(AuthModule())
            .build()
        setAuthData(userScopeCom)
    }

    /**
     * Set BMXCore Logger and SDK Environment Configuration
     * @param configSettings The BMXConfig to be set
     */
    @Keep
    override fun setConfig(configSettings: BMXConfig) {
        endpointType = configSettings.endpointType
        // Credentials are forwarded only when both ids are present; otherwise credentials set
        // earlier stay in place.
        if (configSettings.clientID != null && configSettings.secretID != null) {
            AccountManager.setCredentials(configSettings.clientID, configSettings.secretID)
        }
        Log.setExternalLogger(configSettings.additionalLogger)
        Log.setLogEnabled(configSettings.enableDefaultLogger)
        // Persisted in the session-independent preferences, so it survives sign-out like the
        // endpoint type.
        sessionIndependentPref.edit().putBoolean("enable_default_logger", configSettings.enableDefaultLogger).apply()
    }

    override fun isAuthorized(): Boolean {
        // Also true when a user is found only in storage, because the apiUser getter falls back to
        // it.
        return apiUser != null
    }

    /**
     * @return an AuthTokens implementation that contains the OAuth tokens (if they currently exist), else the tokens
     * will be null
     */
    @Keep
    override fun authProvider(): AuthTokens {
       // Never returns null; with no auth component or data, both tokens are null.
       return authData?.authData?.convertToAuthTokens() ?: AuthTokensImpl(null, null)
    }

    /**
     * Attempt to authorize the user with the provided token, if successful, it will become the current user.
     * hint: check the isAuthorized() before calling this method
     * @param authToken the token to authorize with
     * @param callBack receives the result of the authorization
     */
    @Keep
    override fun authorize(authToken: AuthToken, callBack: RequestCallBack?) {
        AccountManager.authenticateWithToken(authToken, callBack)
    }

    @Keep
    override fun getAuthorizationRequestIntent(redirectUri : String):Intent {
        return AccountManager.getAuthorizationIntent(redirectUri)
    }

    @Keep
    override fun getUser(): BMXUser {
        // Throws IllegalStateException when no user is held in memory or storage.
        return cachedUser ?: throw IllegalStateException("User is not logged in")
    }

    /**
     * Sign out of the SDK.
     * hint: check the isAuthorized() before calling this method
     */
    @Keep
    override fun signOut() {
        AccountManager.signOut()
    }

    fun isDebuggable(): Boolean {
        return isDebuggable
    }

    @Keep
    fun setDebuggable(value: Boolean) {
        Log.setDebugEnabled(value)
        isDebuggable = value
    }

    @Keep
    override fun getEvents(): EventManager {
       return events
    }

    @Keep
    override fun getEndpointType(): EndpointType{
        return endpointType ?: EndpointType.PROD
    }

    /**
     * Exposed from Activity.onActivityResult for SDK purposes
     * to handle the Authorization result.
     * @param data Intent from onActivityResult
     */
    @KeepName
    override fun processAuthorizationResponse(data: Intent) {
        AccountManager.handleAuthResponse(data)
    }

    init {
        // Order matters: appComponent must exist before updateAuthData and updateNetComponent, and
        // sessionIndependentPref before getEndpointType, whose getter reads it.
        appComponent = DaggerAppComponent.builder()
                .appContextModule(AppContextModule(context.applicationContext as Application))
                .moshiModule(MoshiModule())
                .build()
        sessionIndependentPref = context.getSharedPreferences("bmx_sdk_core_pref", Context.MODE_PRIVATE)
        updateAuthData()
        // The preferences are passed explicitly because getApi's default argument calls
        // BMXCore.getInstance() while this instance is still being built.
        updateNetComponent(DomainManager.getApi(getEndpointType(), appComponent.getSharedPreferences()))
        // Same reason: the storage lookup gets appComponent directly instead of reaching back
        // through the singleton.
        val apUser = AccountManager.getUserFromStorage(appComponent)
        if (apUser != null) {
            apiUser = apUser
        }

    }
}
