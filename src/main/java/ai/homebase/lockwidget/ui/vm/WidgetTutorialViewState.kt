/*
 * Defaults describe a video still loading, with no player yet.
 */
package ai.homebase.lockwidget.ui.vm

import android.media.MediaPlayer

data class WidgetTutorialViewState(
    val isLoading: Boolean = true,
    val configVideo: Boolean = true,
    val mediaPlayer: MediaPlayer? = null
)
