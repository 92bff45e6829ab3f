/*
 * Holds three strings, with Parcel writing and reading generated by @Parcelize.
 */
package ai.homebase.payment.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupIntentInfo(
  val customer: String,
  val clientSecret: String,
  val publishableKey: String
) : Parcelable
