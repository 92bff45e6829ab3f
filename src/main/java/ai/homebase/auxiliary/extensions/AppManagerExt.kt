package ai.homebase.auxiliary.extensions

import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.auxiliary.services.ApplicationManager

/**
 * Returns null if the configuration, the lock API URL or the Telmetia user is missing.
 */
fun ApplicationManager.buildTelmetiaRestClientConfig(): RestClientConfig? {
    return appConfiguration?.let {
        val lockApiUrl = it.telmetiaLockApiUrl ?: return null
        user?.telmetiaUser?.let { user ->
            RestClientConfig(
                lockApiUrl,
                user.id,
                user.accessToken.token
            )
        }
    }
}
