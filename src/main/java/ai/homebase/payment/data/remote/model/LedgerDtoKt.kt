/*
 * Maps a LedgerDto to the domain Ledger by handing each of its three sections to its own
 * converter.
 */
@file:JvmName("LedgerDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.Ledger

fun LedgerDto.toLedger(): Ledger =
    Ledger(
        applied = this.applied.toApplied(),
        recurring = this.recurring.toRecurring(),
        upcoming = this.upcoming.toUpcoming()
    )
