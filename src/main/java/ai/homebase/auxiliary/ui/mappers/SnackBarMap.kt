/*
 * Declares showing an error message, or a top banner that is non-error by default.
 */
package ai.homebase.auxiliary.ui.mappers

interface SnackBarMap {
    fun displayError(message: String)
    fun displayTopBanner(message: String?, isError: Boolean = false)
}
