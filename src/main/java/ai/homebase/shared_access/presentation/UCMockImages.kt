/*
 * Maps locks to image URLs and warms the Glide cache for them. Lock names in a fixed list get a
 * per-name image URL, and every other lock shares one default URL.
 */
package ai.homebase.shared_access.presentation

import ai.homebase.iot.domain.model.Lock

import android.content.Context

import com.bumptech.glide.Glide

class UCMockImages {

	// Image file names begin with 'clip_'
	// followed by the lock name with spaces replaced by underscores
	private val locksWithImages: ArrayList<String> = arrayListOf(
		"back entry",
		"yoga room",
		"community lounge",
		"coworking space",
		"front entrance",
		"pool",
		"rooftop event space",
		"fitness center",
		"wine lounge",
	)

	fun preLoadLockImages(locks: List<Lock>, context: Context) {
		val cachedImages = arrayListOf<String>()
		locks.forEach { lock ->
			val lockImage = getLockImage(lock)
			// The list is local, so duplicates are skipped only within one call; calling again
			// preloads every URL again.
			if (!cachedImages.contains(lockImage)) {
				cachedImages.add(lockImage)
				Glide.with(context).load(lockImage).preload()
			}
		}
	}

	fun getLockImage(lock: Lock): String {
		// Only the lock name is lowercased, so the list entries must already be lowercase and
		// match exactly, extra spaces included.
		val lockName = lock.name.lowercase()
		return if (locksWithImages.contains(lockName)) {
			// For example, "Yoga Room" lowercases to "yoga room", matches, and yields a URL ending
			// in clip_yoga_room.jpg.
			String.format(
				"https://assets.example/public/clip_%s.jpg",
				lockName.replace(" ", "_")
			)
		} else {
			"https://assets.example/public/acadd341-3aa0-4bd6-be80-53f194c030f6_lock_default.jpg"
		}
	}
}
