/*
 * Maps the API's wire strings to funding-source call styles through Gson.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

enum class FundingSourceApiType {
    @SerializedName("payment_intents")
    PAYMENT_INTENT,
    @SerializedName("charges")
    CHARGE
}
