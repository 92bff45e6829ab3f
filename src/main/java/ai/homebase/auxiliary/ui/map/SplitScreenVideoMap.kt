/*
 * Declares starting video by resource id and stopping it on a background or foreground texture
 * view, defaulting to foreground.
 */
package ai.homebase.auxiliary.ui.map

import android.content.Context
import android.view.TextureView

interface SplitScreenVideoMap {
    fun startVideo(resId: Int, type: TextureType = TextureType.Foreground)
    fun stopVideo(type: TextureType = TextureType.Foreground, onComplete: (() -> Unit)? = null)
    fun clearMediaServices()
    fun initMediaService(context: Context?, view: TextureView, type: TextureType)

    enum class TextureType { Background, Foreground }
}
