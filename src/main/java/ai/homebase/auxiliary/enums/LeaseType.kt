/*
 * Gson maps upper-case lease strings to MonthToMonth and Standard.
 */
package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

enum class LeaseType {
  @SerializedName("MONTH_TO_MONTH") MonthToMonth,
  @SerializedName("STANDARD") Standard
}
