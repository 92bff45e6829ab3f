/*
 * Enumerates notification sections, each constant holding the string resource id shown as that
 * section's text.
 */
package ai.homebase.resident.app.ui.home.enums

import ai.homebase.auxiliary.R

enum class NotificationSection(val textResId: Int) {
    New(R.string.text_new),
    Today(R.string.text_today),
    ThisWeek(R.string.text_this_week),
    ThisMonth(R.string.text_this_month),
    ThisYear(R.string.text_this_year),
    Older(R.string.text_older)
}
