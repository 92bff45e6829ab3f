/*
 * Declares showing the empty state and hiding it, optionally with a transition.
 */
package ai.homebase.auxiliary.ui.mappers

interface EmptyStateMap {
    fun showEmptyState()
    fun hideEmptyState(withTransition: Boolean)
}
