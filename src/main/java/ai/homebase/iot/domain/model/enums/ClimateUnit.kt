/*
 * Temperature unit that Gson accepts in lowercase or capitalized form and writes out in lowercase.
 */
package ai.homebase.iot.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class ClimateUnit(val value: String) {
    @SerializedName(value = "fahrenheit", alternate = ["Fahrenheit"])
    Fahrenheit("fahrenheit"),
    @SerializedName(value = "celsius", alternate = ["Celsius"])
    Celsius("celsius");
}
