/*
 * Configures the BMX SDK from string resources. init first sets the SDK's local server, then
 * builds a BMXConfig with the endpoint type and client credentials and hands it to the BMXCore
 * instance for the context.
 */
package ai.homebase.iot.presentation.services

import ai.homebase.iot.R
import android.content.Context
import com.elnorel.sdk.core.BMXConfig
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.EndpointType
import javax.inject.Inject

class BMXService @Inject constructor() {

    fun init(context: Context) {
        // An empty elnorel_server string becomes null, so localServer is cleared instead of being
        // set to an empty value.
        DomainManager.localServer = context.getString(R.string.elnorel_server).ifEmpty { null }
        // getConfig runs on every init call, and EndpointType.valueOf inside it throws
        // IllegalArgumentException when the endpoint-type string matches no constant name exactly.
        BMXCore.getInstance(context).setConfig(getConfig(context))
    }

    /**
     * The endpoint and the client credentials come from the settings (res/values/elnorel.xml).
     */
    private fun getConfig(context: Context): BMXConfig = BMXConfig.Builder()
        .setEndpointType(EndpointType.valueOf(context.getString(R.string.elnorel_endpoint_type)))
        .setAuthConfig(
            clientID = context.getString(R.string.elnorel_client_id),
            secretID = context.getString(R.string.elnorel_secret_id)
        )
        .build()
}
