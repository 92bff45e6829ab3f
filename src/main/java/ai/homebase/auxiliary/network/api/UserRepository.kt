package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper

interface UserRepository {
    /**
     * Sends the user's display and device-list preferences to the backend.
     */
    suspend fun updateUserPreferences(user: User): ResultWrapper<Unit>
}
