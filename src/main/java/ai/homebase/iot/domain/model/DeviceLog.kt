/*
 * Models one device log entry as read through Gson's field names. It turns the UTC "occurred_on"
 * text into a local clock time for display. The private creationDate parses the text and timeStamp
 * formats the result. Both use formatters shared in the companion object.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.ActorType
import ai.homebase.essential.util.Logger

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class DeviceLog(
    @SerializedName("actor_id")
    val actorId: Int,
    @SerializedName("actor_name")
    val actorName: String,
    @SerializedName("actor_type")
    val actorType: ActorType,
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("command")
    val command: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("occurred_on")
    val occurredOn: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("note")
    val note: String,
    @SerializedName("updated_at")
    val updatedAt: String
) {

    /**
     * Parses occurredOn, not createdAt. The text must match "yyyy-MM-dd HH:mm:ss".
     */
    private val creationDate: Date?
        get() {
            val formatter = mDateTimeFormat
            // The stored text is UTC, so the zone is set here before every parse, because the
            // formatter instance is shared.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return formatter.parse(occurredOn)
            } catch (e: ParseException) {
                // A bad value is logged and yields null, so timeStamp shows an empty string.
                Logger.error(e)
                return null
            }
        }

    /**
     * Shows only the local hour and minute, with no date. For example, 14:05:00 UTC in a UTC+2
     * zone gives "4:05 PM".
     */
    val timeStamp: String
        get() {
            val date = creationDate ?: return ""

            val dateFormat = mTimeFormat
            // The zone is reset on each call so the shared formatter follows the device's current
            // zone.
            dateFormat.timeZone = TimeZone.getDefault()
            return dateFormat.format(date)
        }

    companion object {
        private val mDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        private val mTimeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        private val mTimeMonthFormat = SimpleDateFormat("MMM dd h:mm a", Locale.getDefault())
        private val mTimeYearFormat = SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.getDefault())
    }
}
