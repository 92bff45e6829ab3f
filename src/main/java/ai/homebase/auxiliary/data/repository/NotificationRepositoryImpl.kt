/*
 * Turns notification repository calls into requests on the notification API, each run through
 * safeApiCall on the IO dispatcher and returned as a ResultWrapper. The feed call and the settings
 * update map the network models to domain models inside the wrapped block. Any mapping exception
 * therefore goes through safeApiCall as well. The last-seen update passes failures through
 * unchanged and sends the success value to a separate helper.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.NotificationApi
import ai.homebase.auxiliary.data.remote.model.toNotificationSettings
import ai.homebase.auxiliary.data.remote.request.UpdateNotificationSettingsRequest
import ai.homebase.auxiliary.data.remote.response.toNotificationInfoWrapper
import ai.homebase.auxiliary.domain.NotificationRepository
import ai.homebase.auxiliary.domain.model.NotificationInfoWrapper
import ai.homebase.auxiliary.domain.model.NotificationSettings
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
  private val notificationApi: NotificationApi
) : NotificationRepository {
  override suspend fun getNotifications(
    notificationFeedId: String,
    timestamp: Int?,
    pageSize: Int,
    notificationTypes: String?,
    buildingIds: String?
  ): ResultWrapper<NotificationInfoWrapper> = safeApiCall(Dispatchers.IO) {
    // The API takes pageSize before timestamp, which is the reverse of this method's parameter
    // order. Arguments are passed by position, so the two must not be swapped. A null timestamp,
    // type filter or building filter is passed on as is.
    notificationApi.getNotificationFeed(
      notificationFeedId,
      pageSize,
      timestamp,
      notificationTypes,
      buildingIds
    ).toNotificationInfoWrapper()
  }

  override suspend fun updateNotificationSettings(settings: NotificationSettings): ResultWrapper<NotificationSettings> =
    safeApiCall(Dispatchers.IO) {
      // The settings id is not part of the request body. It goes to the API as a separate
      // argument, and the ten values are copied one by one.
      val settingRequest = with(settings) {
        UpdateNotificationSettingsRequest(
          accessValue = accessValue,
          announcementsValue = announcementsValue,
          chatValue = chatValue,
          devicesValue = devicesValue,
          eventValue = eventValue,
          paymentsValue = paymentsValue,
          stayValue = stayValue,
          maintenanceValue = maintenanceValue,
          applianceRecValue = applianceRecValue,
          applianceAlertValue = applianceAlertValue
        )
      }
      // The returned value is the server's copy of the settings, mapped back to the domain model,
      // rather than the settings that were passed in.
      notificationApi.updateNotificationSettings(settings.id, settingRequest).settings.toNotificationSettings()
    }

  /**
   * On success, the API's returned value goes to getEmptyResult on the NetworkError object, and
   * that result is returned as is.
   */
  override suspend fun updateLastSeen(notificationFeedId: String): ResultWrapper<Unit> =
    when (val result = safeApiCall(Dispatchers.IO) { notificationApi.updateLastSeenAt(notificationFeedId) }) {
      is ResultWrapper.Success -> ResultWrapper.Failure.NetworkError.getEmptyResult(result.value)
      is ResultWrapper.Failure -> result
    }
}
