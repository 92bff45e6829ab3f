package ai.homebase.iot.data.local.model.entity

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * CacheDeviceDao's SQL strings name this table and the buildingId column, so renaming either means
 * editing those queries.
 */
@Entity(tableName = "cacheDevice")
internal data class CacheDeviceEntity(
    @PrimaryKey
    val id: String,
    var name: String,
    @ColumnInfo(name = "buildingId")
    val buildingId: Int,
    val deviceType: DeviceType,
    val label: String,
    val serialNumber: String?,
    val deviceModel: DeviceModel,
    val serviceProvider: ServiceProvider,
    val shouldDisplay: Boolean,
    val hubType: HubType?,
    val spaceName: String?
)
