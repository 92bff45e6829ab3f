package ai.homebase.auxiliary.model.entity

import ai.homebase.auxiliary.enums.ActorType
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** Locally cached user together with its serialized JSON **/
@Deprecated("TBD")
@Entity
class CachedUser(
    @SerializedName("id")
    @PrimaryKey
    val id: String,
    val identifier: String,
    val userType: ActorType,
    val userJson: String,
    val currentUser: Int,
    val defaultUser: Int
)
