/*
 * Holds one light's properties as Gson reads them from JSON, each field bound to its key by
 * SerializedName; most fields are var, so they can change after parsing.
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys only for online_status and dimmable, which map to
 * onlineStatus and isDimmable.
 */
data class LightPropertiesDto(
    @SerializedName("brightness")
    var brightness: Int,
    @SerializedName("bulbType")
    val bulbType: String,
    @SerializedName("dim")
    var dim: Int,
    @SerializedName("hue")
    var hue: Int,
    @SerializedName("intensity")
    var intensity: Int,
    @SerializedName("kelvin")
    val kelvin: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("online_status")
    val onlineStatus: String,
    @SerializedName("power")
    var power: Int,
    @SerializedName("saturation")
    var saturation: Float,
    @SerializedName("dimmable")
    var isDimmable: Boolean
)
