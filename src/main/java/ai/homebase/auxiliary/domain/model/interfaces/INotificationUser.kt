/*
 * Contract for a user that holds a changeable, nullable notification settings object and a
 * read-only, nullable notification feed.
 */
package ai.homebase.auxiliary.domain.model.interfaces

import ai.homebase.auxiliary.domain.model.NotificationFeed
import ai.homebase.auxiliary.domain.model.NotificationSettings

interface INotificationUser {
  var notificationFeedSettings : NotificationSettings?
  val notificationFeed : NotificationFeed?
}
