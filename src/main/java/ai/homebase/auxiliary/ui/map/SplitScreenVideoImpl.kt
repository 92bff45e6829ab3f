/*
 * Keeps one MediaService per texture type, so each texture view in a split screen can play its own
 * video resource. initMediaService must run for a type before startVideo or stopVideo, which do
 * nothing until then. clearMediaServices stops every service and then forgets them all.
 */
package ai.homebase.auxiliary.ui.map

import ai.homebase.auxiliary.services.MediaService

import android.content.Context
import android.view.TextureView

class SplitScreenVideoImpl : SplitScreenVideoMap {
	private val mediaMap = hashMapOf<SplitScreenVideoMap.TextureType, MediaService>()

	/**
	 * A null context registers nothing; a second call for the same type replaces the stored
	 * service.
	 */
	override fun initMediaService(context: Context?, view: TextureView, type: SplitScreenVideoMap.TextureType) {
		context?.let {
			val mediaService = MediaService(it, view)
			mediaMap[type] = mediaService
		}
	}

	override fun startVideo(resId: Int, type: SplitScreenVideoMap.TextureType) {
		mediaMap.getOrDefault(type, null)?.start(resId)
	}

	override fun stopVideo(type: SplitScreenVideoMap.TextureType, onComplete: (() -> Unit)?) {
		mediaMap.getOrDefault(type, null)?.stop(onComplete)
	}

	override fun clearMediaServices() {
		mediaMap.forEach { entry ->
			entry.value.stop()
		}
		mediaMap.clear()
	}
}
