/*
 * Lease record that Gson fills from snake_case JSON keys and that Android can pass between
 * components as a Parcelable. On construction, the init block parses endDate, stores the display
 * form, computes daysRemaining from the current clock, and sets isStandard from leaseType. The
 * formatted date getters parse the raw strings again on every read, and leaseMembers joins the
 * roommates' names for display.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.domain.model.IntegrationActivation
import ai.homebase.auxiliary.enums.LeaseType
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Deprecated("TBD")
@Parcelize
class Lease(
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("activations")
    val activations: List<IntegrationActivation> = emptyList(),
    @SerializedName("lease_type_id")
    val leaseType: LeaseType,
    @SerializedName("prelease_id")
    val preleaseId: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("tenants")
    val roommates: List<Roommate>?,
    @SerializedName("unit_id")
    val unitId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Both formatters are shared by every Lease instance; dateInput expects the year-month-day
     * pattern, and endDateOutput renders an abbreviated month name, the day and the year in the
     * device's default locale.
     */
    object TimeFormats {
        val dateInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDateOutput = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    }

    /**
     * Keeps -1 unless the init block computes a value; after init, later reads do not refresh it.
     */
    var daysRemaining: Long = -1
    var isStandard: Boolean = true

    // Always recomputed from endDate; the stored value is only written by the setter
    var formattedEndDate: String = ""
        get() {
            val inputEndDate = TimeFormats.dateInput.parse(endDate)
            return TimeFormats.endDateOutput.format(inputEndDate)
        }

    // Always recomputed from startDate; the stored value is only written by the setter
    var formattedStartDate: String = ""
        get() {
            val inputEndDate = TimeFormats.dateInput.parse(startDate)
            return TimeFormats.endDateOutput.format(inputEndDate)
        }

    init {
        if (endDate != null && startDate != null) {
            val inputEndDate = TimeFormats.dateInput.parse(endDate)
            formattedEndDate = TimeFormats.endDateOutput.format(inputEndDate)
            // calculate days remaining, if possible
            val now = Date()
            // The result is the signed gap in milliseconds between midnight of the end date and
            // now, so a past end date gives a negative count.
            val remaining = Date(inputEndDate.time - now.time)
            // TimeUnit.convert truncates toward zero, so a gap of 36 hours gives 1 day and a gap
            // of 20 hours gives 0.
            daysRemaining = TimeUnit.DAYS.convert(remaining.time, TimeUnit.MILLISECONDS)
        }
        // Snapshotted once at construction, so it is only a cached view of leaseType.
        isStandard = leaseType == LeaseType.Standard
    }

    /**
     * Names are joined with the default ", " separator, e.g. two roommates give "A, B"; a null
     * roommates list gives an empty string.
     */
    val leaseMembers: String
        get() = roommates?.joinToString { it.fullName } ?: ""
}
