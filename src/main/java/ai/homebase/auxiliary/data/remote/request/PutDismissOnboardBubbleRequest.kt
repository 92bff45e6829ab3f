/*
 * Request body whose identifiers list Gson writes as a JSON string array.
 */
package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

data class PutDismissOnboardBubbleRequest(
    @SerializedName("identifiers")
    val identifiers: List<String>
)
