/*
 * Gson model of a push "metadata" object, holding a deep link and a category.
 */
package ai.homebase.resident.app.service

import com.google.gson.annotations.SerializedName

data class MetaDataWrapper(

    @SerializedName("deep_link")
    val deepLink: String?,

    @SerializedName("category")
    val category: String?
)
