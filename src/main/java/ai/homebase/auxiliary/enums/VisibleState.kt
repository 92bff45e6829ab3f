/*
 * Two visibility states: Visible and Gone.
 */
package ai.homebase.auxiliary.enums

enum class VisibleState {Visible, Gone}
