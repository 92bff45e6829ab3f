/*
 * Represents a screen's state as a loaded value, loading, or an error with display text.
 */
package ai.homebase.auxiliary.ui

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.util.UiText

/**
 * Covariant out T lets the Nothing-typed Loading and Error fit any ViewState<T>.
 */
sealed class ViewState<out T> {
    data class State<T>(val value: T) : ViewState<T>()
    object Loading : ViewState<Nothing>()
    data class Error(
        val message: UiText,
        val error: ResultWrapper.Failure? = null
    ) : ViewState<Nothing>()
}
