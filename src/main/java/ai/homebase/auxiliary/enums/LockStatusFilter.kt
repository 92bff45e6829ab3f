/*
 * Lock status filter options, each holding a string resource id for display.
 */
package ai.homebase.auxiliary.enums

import ai.homebase.auxiliary.R

enum class LockStatusFilter(val statusText: Int) {
  All(R.string.show_all),
  KeyUpdateRecommended(R.string.key_update_recommended)
}
