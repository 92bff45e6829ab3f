/*
 * Stores UUIDs as their text form and parses them back, passing null through.
 */
package ai.homebase.telmetia.cache.dao.converter

import androidx.room.TypeConverter
import java.util.UUID

class UuidConverter {
    @TypeConverter
    fun fromString(value: String?): UUID? {
        // A stored string that is not a valid UUID makes UUID.fromString throw
        // IllegalArgumentException.
        return value?.let { UUID.fromString(value) }
    }

    @TypeConverter
    fun uuidToString(uuid: UUID?): String? {
        return uuid?.toString()
    }
}
