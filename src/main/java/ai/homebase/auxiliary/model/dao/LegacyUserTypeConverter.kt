package ai.homebase.auxiliary.model.dao

import ai.homebase.auxiliary.enums.ActorType
import androidx.room.TypeConverter

/**
 * The legacy CachedUser table marks its default user's type 'PRIMARY' (what getDefaultUser looks
 * for); that row is read as a Resident, the app's own kind of user. Other values are the ActorType
 * names.
 */
object LegacyUserTypeConverter {
    @TypeConverter
    @JvmStatic
    fun toActorType(value: String): ActorType = if (value == "PRIMARY") ActorType.Resident else ActorType.valueOf(value)

    @TypeConverter
    @JvmStatic
    fun fromActorType(type: ActorType): String = type.name
}
