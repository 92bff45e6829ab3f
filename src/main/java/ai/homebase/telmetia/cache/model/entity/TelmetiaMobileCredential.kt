/*
 * Room entity holding one user's mobile credential: two JWT strings, an integration id, a badge
 * number, an optional payload and an expiration date.
 */
package ai.homebase.telmetia.cache.model.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * Keyed by telmetiaUserId, so the table holds at most one credential per user.
 */
@Keep
@Entity("telmetia_credentials")
data class TelmetiaMobileCredential(
    @PrimaryKey
    @ColumnInfo(name = "telmetia_user_id")
    val telmetiaUserId: UUID,
    @ColumnInfo
    val jwtId: String,
    @ColumnInfo
    val jwtAccess: String,
    @ColumnInfo
    val integrationId: String,
    @ColumnInfo
    val badgeNumber: Int,
    @ColumnInfo
    val payload: String?,
    @ColumnInfo
    val expiration: Date = Date(Date().time + THREE_MONTHS_MS)
) {
    companion object {
        /**
         * 7,776,000,000 ms is 90 days of 86,400,000 ms each; the expiration default adds it to the
         * clock time taken when each instance is built.
         */
        const val THREE_MONTHS_MS = 7_776_000_000L
    }
}
