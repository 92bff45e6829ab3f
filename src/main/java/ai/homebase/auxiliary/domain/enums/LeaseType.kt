/*
 * Lease terms as Gson reads and writes them, by upper-case name.
 */
package ai.homebase.auxiliary.domain.enums

import com.google.gson.annotations.SerializedName

enum class LeaseType {
    @SerializedName("MONTH_TO_MONTH")
    MonthToMonth,

    @SerializedName("STANDARD")
    Standard
}
