/*
 * Holds the cluster and app_key values parsed from JSON by Gson.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class ChannelsData(
    @SerializedName("cluster")
    val cluster: String,
    @SerializedName("app_key")
    val appKey: String
)
