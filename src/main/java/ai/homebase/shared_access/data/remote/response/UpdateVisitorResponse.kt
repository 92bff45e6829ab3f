/*
 * Gson maps the JSON "visitor" object of a visitor-update reply onto PutUpdateVisitor.
 */
package ai.homebase.shared_access.data.remote.response

import com.google.gson.annotations.SerializedName

data class UpdateVisitorResponse(@SerializedName("visitor") val visitor: PutUpdateVisitor)
