/*
 * Groups constant strings: one settings file name plus key names for token, client configuration,
 * logging, region, user, locale and SIP account entries; nothing in this object reads or writes
 * them.
 */
package com.elnorel.sdk.core.preferences

import com.elnorel.sdk.core.Keep

@Keep
object AccountPreferences {
    const val FILE_NAME = "elnorel.settings"

    /**
     * Every key string differs, so no two entries share a key.
     */
    const val KEY_ACCESS_TOKEN = "access_token"
    const val KEY_CONFIG_CLIENT_ID = "client_id"
    const val KEY_CONFIG_SECRET = "secret"
    const val KEY_CONFIG_ENDPOINT_TYPE = "endpoint_type"
    const val KEY_CONFIG_ENABLE_DEFAULT_LOGGER = "enable_default_logger"
    const val KEY_REGION = "region"
    const val KEY_USER = "user"
    const val KEY_PASSWORD_CHANGED = "password_changed"
    const val KEY_LOCALE_TAG = "locale_tag"
    const val KEY_ACCOUNT_SIP_USERNAME = "sip_username"
    const val KEY_ACCOUNT_SIP_TOKEN = "sip_token"
}
