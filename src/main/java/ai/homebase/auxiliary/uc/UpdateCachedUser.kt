/*
 * Writes a User into UserPreferences as JSON built by the "Full" Gson, or clears it.
 */
package ai.homebase.auxiliary.uc

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.User
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named

class UpdateCachedUser @Inject constructor(
    @Named("Full")private val gson: Gson,
    private val userPrefs: UserPreferences
) {
    operator fun invoke(user: User?) {

        // Null clears the cache instead of being serialized.
        if(user == null) {
            userPrefs.user = null
            return
        }

        userPrefs.user = gson.toJson(user)
    }
}
