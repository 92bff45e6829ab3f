/*
 * Declares the Retrofit calls for a notification feed: fetching a timestamp-paged list, reading
 * the feed's filter options and marking it as seen, each returned as an RxJava Observable of a
 * Response.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.model.NotificationFilterData
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetNotificationResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

@Deprecated("")
interface NotificationAPI {

    /**
     * A caller that omits the page size sends 25, and a null timestamp or filter drops that query
     * parameter. The two filter strings are marked encoded, so they are sent exactly as given and
     * must already be URL-encoded.
     */
    @GET("notification-feed/{notificationFeedId}/notifications/timestamp")
    fun getNotificationFeed(
        @Path("notificationFeedId") notificationFeedId: String,
        @Query("paginate_value") number: Int = 25,
        @Query("last_timestamp") timestamp: Int?,
        @Query(
            value = "notification_types",
            encoded = true
        ) notificationTypes: String? = null,
        @Query(value = "building_ids", encoded = true) buildingIds: String? = null,
    ): Observable<Response<GetNotificationResponse>>

    @GET("notification-feed/{notificationFeedId}/filters")
    fun getNotificationFilters(@Path("notificationFeedId") notificationFeedId: String): Observable<Response<NotificationFilterData>>

    /**
     * Sends a PATCH with no body, so the feed id in the path is the only thing that says which
     * feed was seen.
     */
    @PATCH("notification-feed/{notificationFeedId}/last-seen-at")
    fun updateLastSeenAt(@Path("notificationFeedId") notificationFeedId: String): Observable<Response<EmptyResponse>>
}
