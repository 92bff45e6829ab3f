/*
 * Tracks the loading state of a tutorial video as a StateFlow. Loading starts true, and a
 * five-second timeout begins at construction. onVideoPrepared stores the prepared player and
 * clears loading. onRefresh resets to loading with no player and starts a new timeout. Each
 * timeout clears loading only if no player has been stored by the time it fires.
 */
package ai.homebase.lockwidget.ui.vm

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.essential.ioScope
import android.media.MediaPlayer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WidgetTutorialVideoViewModel @Inject constructor() : BaseVM() {
    private val _viewState = MutableStateFlow(WidgetTutorialViewState())
    val viewState: StateFlow<WidgetTutorialViewState> = _viewState.asStateFlow()

    init {
        startRefreshTimeout()
    }

    fun onVideoPrepared(mediaPlayer: MediaPlayer?) {
        viewModelScope.launch {
            _viewState.emit(
                viewState.value.copy(
                    isLoading = false,
                    configVideo = false,
                    mediaPlayer = mediaPlayer
                )
            )
        }
    }

    fun onRefresh() {
        viewModelScope.launch {
            _viewState.emit(
                viewState.value.copy(
                    isLoading = true,
                    configVideo = true,
                    mediaPlayer = null
                )
            )
            // Each refresh starts its own five-second timer, and timers started by earlier calls
            // are not cancelled, so they still run their check.
            startRefreshTimeout()
        }
    }

    // Stops loading if no video has been prepared within five seconds.
    private fun startRefreshTimeout() {
        viewModelScope.launch {
            // The delay runs as a child of ioScope rather than of the viewModelScope coroutine, so
            // its lifetime follows ioScope.
            ioScope.launch {
                delay(5000.toDuration(DurationUnit.MILLISECONDS))
                // update applies the change atomically, so a player stored by onVideoPrepared
                // during the delay leaves the state untouched.
                _viewState.update { state ->
                    if (state.mediaPlayer != null) state
                    else state.copy(
                        isLoading = false,
                        configVideo = false,
                        mediaPlayer = null
                    )
                }
            }
        }
    }
}
