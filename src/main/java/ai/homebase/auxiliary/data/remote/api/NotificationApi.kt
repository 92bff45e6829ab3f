/*
 * Retrofit calls for one notification feed: paged items, filter options, marking it seen, and a
 * separate settings update by settings id. Feed paging goes by timestamp, not page number.
 */
package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.model.NotificationFiltersDto
import ai.homebase.auxiliary.data.remote.request.UpdateNotificationSettingsRequest
import ai.homebase.auxiliary.data.remote.response.GetNotificationResponse
import ai.homebase.auxiliary.data.remote.response.PutNotificationSettingsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    /**
     * Retrofit leaves out null query values, so a null last_timestamp requests the first page of
     * 25 by default. Types and building ids are sent already encoded, e.g. a comma list goes out
     * unescaped.
     */
    @GET("notification-feed/{notificationFeedId}/notifications/timestamp")
    suspend fun getNotificationFeed(
        @Path("notificationFeedId") notificationFeedId: String,
        @Query("paginate_value") number: Int = 25,
        @Query("last_timestamp") timestamp: Int?,
        @Query(value = "notification_types", encoded = true) notificationTypes: String? = null,
        @Query(value = "building_ids", encoded = true) buildingIds: String? = null
    ): GetNotificationResponse

    @GET("notification-feed/{notificationFeedId}/filters")
    suspend fun getNotificationFilters(@Path("notificationFeedId") notificationFeedId: String): NotificationFiltersDto

    /**
     * A PATCH with no body; the response carries only a status code.
     */
    @PATCH("notification-feed/{notificationFeedId}/last-seen-at")
    suspend fun updateLastSeenAt(@Path("notificationFeedId") notificationFeedId: String): Response<Unit>

    @PUT("notifications/settings/{settingsId}")
    suspend fun updateNotificationSettings(
        @Path("settingsId") settingsId: String, @Body requestBody: UpdateNotificationSettingsRequest
    ): PutNotificationSettingsResponse
}
