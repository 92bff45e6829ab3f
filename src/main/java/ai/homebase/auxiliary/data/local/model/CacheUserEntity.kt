/*
 * One cached user row as the DAO reads and writes it. id is the primary key, so a REPLACE insert
 * overwrites by id. userJson holds the whole serialized User, which toUser parses back using
 * actorType.
 */
package ai.homebase.auxiliary.data.local.model

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.essential.Config

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Config.Room.CachedUser.tableName)
data class CacheUserEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "username") val username: String,
    @ColumnInfo(name = "actorType") val actorType: ActorType,
    @ColumnInfo(name = "accessToken") val accessToken: String,
    @ColumnInfo(name = "refreshToken") val refreshToken: String,
    @ColumnInfo(name = "isDefaultUser") val isDefaultUser: Boolean,
    @ColumnInfo(name = "isCurrentUser") val isCurrentUser: Boolean,
    @ColumnInfo(name = "userJson") val userJson: String
)
