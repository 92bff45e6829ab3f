package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.Upcoming

/**
 * Line items are mapped, and the total from getTotalUpcomingCharges is not stored.
 */
fun UpcomingDto.toUpcoming() = Upcoming(
        balanceLineItems = balanceLineItems.toBalanceLineItems(),
        display = display,
        header = header,
        date = date,
        headerDate = headerDate,
        headerDescription = headerDescription
)
