package ai.homebase.iot.data.local.model.entity

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.essential.Config
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * CacheDeviceDao's SQL strings name this table and the building_id column, so renaming either means
 * editing those queries.
 */
@Entity(tableName = Config.Room.Device.tableName)
data class CacheDeviceEntity(
    @PrimaryKey
    val id: String,
    var name: String,
    @ColumnInfo(name = "building_id")
    val buildingId: Int,
    @ColumnInfo(name = "device_type_id") val deviceType: DeviceType,
    val label: String,
    @ColumnInfo(name = "serial_number") val serialNumber: String?,
    @ColumnInfo(name = "model_id") val deviceModel: DeviceModel,
    @ColumnInfo(name = "service_provider") val serviceProvider: ServiceProvider,
    @ColumnInfo(name = "display") val shouldDisplay: Boolean,
    @ColumnInfo(name = "hub_type") val hubType: HubType?,
    @ColumnInfo(name = "space_name") val spaceName: String?
)
