/*
 * Notification delivery channels with a numeric value, a label resource and a description
 * defaulting to R.string.empty.
 */
package ai.homebase.auxiliary.enums

import ai.homebase.auxiliary.R

enum class NotificationSetting(
  val value: Int,
  val messageId: Int,
  val descriptionId: Int = R.string.empty
) {
  None(0, R.string.text_off),
  Push(1, R.string.text_push, R.string.notification_setting_push_description),
  Email(2, R.string.text_email, R.string.notification_setting_email_description),
  /**
   * Value 3 equals Push (1) plus Email (2).
   */
  PushEmail(3, R.string.text_push_email);

  companion object {
    /**
     * Maps 1, 2 and 3 to their settings; 0, negative or larger numbers all give None.
     */
    fun valueOf(value: Int): NotificationSetting {
      return when( value ) {
        1 -> Push
        2 -> Email
        3 -> PushEmail
        else -> None
      }
    }
  }
}
