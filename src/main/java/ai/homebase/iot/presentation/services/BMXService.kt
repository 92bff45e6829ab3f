package ai.homebase.iot.presentation.services

import android.content.Context
import com.elnorel.sdk.core.BMXConfig
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.EndpointType
import javax.inject.Inject

class BMXService @Inject constructor() {

    /**
     * Sets the config on the BMXCore instance obtained from this context.
     */
    fun init(context: Context) {
        BMXCore.getInstance(context).config = getConfig()
    }

    /**
     * The endpoint is always PROD, with basic-auth credentials built into the code.
     */
    private fun getConfig(): BMXConfig = BMXConfig.Builder()
        .setEndpointType(EndpointType.PROD)
        .setAuthConfig(
            basicAuthUsername = "YOUR_BMX_CLIENT_ID",
            basicAuthPassword = "YOUR_BMX_CLIENT_SECRET"
        )
        .build()
}
