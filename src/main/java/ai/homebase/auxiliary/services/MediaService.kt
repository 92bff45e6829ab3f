/*
 * Plays a raw video resource on a loop inside a TextureView, fading the view in and out. start
 * records the resource and attaches the surface listener, and it leaves the view visible but
 * transparent. The player is created later, when the surface is available, or when the surface
 * updates while the view is visible. The player field is shared by these callbacks and stop: null
 * means nothing is playing, and startVideo returns early when a player already exists. stop fades
 * the view out over 50 ms, releases the player, hides the view and then calls the optional
 * callback.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.util.AnimatorListener
import ai.homebase.essential.util.Logger
import android.animation.Animator
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View

class MediaService(private val context: Context, private val mMenuFrameVideo: TextureView) {
    private var player: MediaPlayer? = null
    /**
     * This default is only used if a surface appears before start sets a resource; the value
     * becomes the last segment of the video URI.
     */
    private var currentMediaResource = R.raw.schlage

    fun start(resourceId: Int) {
        try {
            currentMediaResource = resourceId
            mMenuFrameVideo.surfaceTextureListener = listener
            mMenuFrameVideo.alpha = 0F
            mMenuFrameVideo.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the view is not visible, no animation runs, so onComplete is never invoked in that
     * case.
     */
    fun stop(onComplete: (() -> Unit)? = null) {
        try {
            if (mMenuFrameVideo.visibility == View.VISIBLE) {
                mMenuFrameVideo.animate().alpha(0F).setDuration(50).setListener(object : AnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (player != null) {
                            player?.stop()
                            player?.release()
                            player = null
                        }

                        mMenuFrameVideo.visibility = View.GONE
                        onComplete?.invoke()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val listener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            Logger.error("Surface Available")
            startVideo(surface)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            Logger.error("Surface Size Changed")
        }

        // The player is released with the surface, and returning true lets the TextureView release
        // the SurfaceTexture. A new player is created when the surface becomes available again.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            Logger.error("Surface destroyed")
            player?.release()
            player = null
            return true
        }

        // Updates while the view is visible retry startVideo; once a player exists, each retry
        // returns immediately.
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            if (mMenuFrameVideo.visibility == View.VISIBLE) {
                startVideo(surface)
            }
        }

        private fun startVideo(surface: SurfaceTexture) {
            try {
                if (player != null) {
                    return
                }

                player = MediaPlayer()
                val videoUri = "android.resource://" + context.packageName + "/" + currentMediaResource

                player?.setDataSource(context, Uri.parse(videoUri))
                player?.setSurface(Surface(surface))
                // prepare is the blocking form and runs on the thread that delivered the surface
                // callback.
                player?.prepare()
                player?.isLooping = true
                player?.start()

                mMenuFrameVideo.animate().alpha(1F).setDuration(500).setListener(null)
            } catch (ex: Exception) {
                // The player is released and cleared on failure, so a later surface event can try
                // again from scratch.
                Logger.error("startVideo error")
                ex.printStackTrace()
                player?.release()
                player = null
            }
        }
    }
}
