/*
 * Holds one access code as Gson reads it from JSON, each property bound to the JSON key named in
 * its SerializedName annotation; toAccessCode later copies every field into the domain AccessCode.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import com.google.gson.annotations.SerializedName
import java.util.Date

class AccessCodeDto {
    @SerializedName(value = "id")
    val id: String

    /**
     * createdAt stays a raw String, whereas accessStart and accessEnd are Date values that Gson
     * must parse.
     */
    @SerializedName(value = "createdAt")
    val createdAt: String

    @SerializedName(value = "createdBy")
    val createdBy: String

    /**
     * Nullable, so a code may have no end date.
     */
    @SerializedName(value = "accessEnd")
    val accessEnd: Date?

    @SerializedName(value = "accessStart")
    val accessStart: Date

    @SerializedName(value = "code")
    val code: String

    @SerializedName(value = "name")
    val name: String

    @SerializedName(value = "status")
    val status: AccessCodeState

    constructor(
        id: String,
        createdAt: String,
        createdBy: String,
        accessEnd: Date?,
        accessStart: Date,
        code: String,
        name: String,
        status: AccessCodeState
    ) {
        this.id = id
        this.createdAt = createdAt
        this.createdBy = createdBy
        this.accessEnd = accessEnd
        this.accessStart = accessStart
        this.code = code
        this.name = name
        this.status = status
    }
}
