/*
 * Answers each feature question by reading a boolean resource through the Context it was given, so
 * a flag's value comes from the packaged resources rather than from anything fetched at runtime.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.R
import android.content.Context

/**
 * Feature flags. Each is read from its setting (res/values unleash_*), off unless set true there.
 */
class UnleashApi(private val context: Context) {
    /**
     * Resources.getBoolean throws Resources.NotFoundException if the id does not name a boolean
     * resource.
     */
    private fun isEnabled(flag: Int): Boolean = context.resources.getBoolean(flag)

    fun isBirthdateRequired(): Boolean = isEnabled(R.bool.unleash_birthdate_required)

    fun isLevitonRenameDialogReleased(): Boolean = isEnabled(R.bool.unleash_leviton_rename_dialog_released)

    fun isMobileDeviceAutomationAllowed(): Boolean = isEnabled(R.bool.unleash_mobile_device_automation_allowed)

    fun isPreStayLoginEnabled(): Boolean = isEnabled(R.bool.unleash_pre_stay_login_enabled)

    fun isStripePlatformAccountReleased(): Boolean = isEnabled(R.bool.unleash_stripe_platform_account_released)

    fun isWifiRenamingAllowed(): Boolean = isEnabled(R.bool.unleash_wifi_renaming_allowed)
}
