/*
 * Holds version data that Gson fills from JSON, each property bound to a snake_case key through
 * @SerializedName, so the Kotlin names can differ from the keys.
 */
package ai.homebase.auxiliary.network

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("id")
    var id: Int,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("api_version")
    var apiVersion: String,
    @SerializedName("iOS_version")
    var iOSVersion: String,
    @SerializedName("iOS_maint_version")
    var iOSMaintVersion: String,
    @SerializedName("android_version")
    var androidVersion: String,
    @SerializedName("admin_app_version")
    var adminAppVersion: String,
    @SerializedName("installer_version")
    var installerVersion: String,
    @SerializedName("onboarding_version")
    var onboardingVersion: String,
    @SerializedName("release_date")
    var releaseDate: String,
    @SerializedName("android_mm")
    var androidAdminAppVersion: String
)
