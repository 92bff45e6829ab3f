/*
 * Creates the call module's single instance on top of the core SDK, reachable only through the
 * companion holder because the constructor is private. Construction builds an app-wide Dagger
 * component, then a per-user network component aimed at the API address from DomainManager. It
 * also registers a cloud-message listener and a session listener with the core's events. On
 * sign-in the network component is rebuilt and SipManager is notified; on sign-out SipManager is
 * asked to stop.
 */
package com.elnorel.sdk.call

import android.app.Application
import android.content.Context
import com.elnorel.sdk.call.interfaces.BMXCallInterface
import com.elnorel.sdk.call.rest.Call
import com.elnorel.sdk.call.sip.SipManager
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.Keep
import com.elnorel.sdk.core.KeepClassName
import com.elnorel.sdk.core.UserSessionListener
import com.elnorel.sdk.core.di.AppComponent
import com.elnorel.sdk.core.di.DaggerAppComponent
import com.elnorel.sdk.core.di.DaggerUserComponent
import com.elnorel.sdk.core.di.UserComponent
import com.elnorel.sdk.core.interfaces.BMXCoreInterface
import com.elnorel.sdk.core.module.AppContextModule
import com.elnorel.sdk.core.module.MoshiModule
import com.elnorel.sdk.core.module.NetModule
import com.elnorel.sdk.core.module.OkHttpClientModule

@KeepClassName
class BMXCall private constructor(context: Context): BMXCallInterface {

    @KeepClassName
    companion object: SingletonHolder<BMXCall, BMXCallInterface, Context>(::BMXCall)

    internal var multipleUsers: Boolean = false
    internal val core: BMXCoreInterface = BMXCore.getInstance(context)
    internal var netComponent: UserComponent? = null
        private set
    @Keep
    override val events = EventManager()
    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in
     * declaration order, and updateNetComponent in init reads appComponent.
     */
    internal val appComponent: AppComponent = DaggerAppComponent.builder()
        .appContextModule(AppContextModule(context.applicationContext as Application))
        .moshiModule(MoshiModule(null, listOf(Call::class.java)))
        .build()

    init {
        updateNetComponent(DomainManager.getApi())

        core.getEvents().register(CallCloudMessageListener(context))
        core.getEvents().register(object: UserSessionListener {
            override fun onUserSignIn() {
                clearUserScope()
                SipManager.onUserSignIn()
            }

            override fun onUserSignOut() {
                SipManager.requestStop()
            }
        })

        SipManager.onConnectivityChanged()
    }

    /**
     * Replaces, never mutates, the component, so objects scoped to the previous component are not
     * reused by later lookups through netComponent.
     */
    private fun updateNetComponent(api: String) {
        netComponent = DaggerUserComponent.builder()
            .appComponent(appComponent)
            .netModule(NetModule(api))
            .okHttpClientModule(OkHttpClientModule())
            .build()
    }

    /**
     * Called on sign-in before SipManager is told, so the new session starts with a fresh network
     * component built for the current API address.
     */
    internal fun clearUserScope() {
        updateNetComponent(DomainManager.getApi())
    }

    /**
     * Builds a new CallImpl on every call; nothing is cached per guid.
     */
    override fun getCall(guid: String): com.elnorel.sdk.call.interfaces.Call {
        return CallImpl(guid)
    }
}
