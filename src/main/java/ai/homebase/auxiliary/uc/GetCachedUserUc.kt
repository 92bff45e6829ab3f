/*
 * Reads the cached user JSON from UserPreferences and parses it with the "Full" Gson.
 */
package ai.homebase.auxiliary.uc

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.User
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named

class GetCachedUserUc @Inject constructor(
    @Named("Full")private val gson: Gson,
    private val userPrefs: UserPreferences
) {
    /**
     * Yields null when nothing is stored.
     */
    operator fun invoke(): User? = userPrefs.user?.let { gson.fromJson(it, User::class.java) }
}
