/*
 * Renders one notification as a row: a circular image loaded from the notification's link, the
 * message text, and a time label built by DateFormatUtil from its creation time. The navEnabled
 * flag controls both whether taps reach the callback and whether a chevron follows the time label.
 */
package ai.homebase.resident.app.ui.home.notification.components

import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.resident.app.R
import ai.homebase.view.ui.compose.HbText
import ai.homebase.view.ui.compose.TextStyle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun NotificationItem(
  notification: Notification,
  navEnabled: Boolean = false,
  onNotificationClick: (Notification) -> Unit = {},
) {
  Row(
    modifier = Modifier
      .defaultMinSize(minHeight = 80.dp)
      .fillMaxWidth()
      .clickable {
        // The row is clickable in every case, but the callback runs only when navEnabled is true;
        // with the default false, taps do nothing.
        if (navEnabled) onNotificationClick(notification)
      },
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Read once here because DateFormatUtil.getTimeSplit needs the resources for either time label
    // below.
    val context = LocalContext.current
    // While the image at notification.imageLink loads, the placeholder drawable fills the 45 dp
    // circle.
    GlideImage(
      model = notification.imageLink,
      contentDescription = stringResource(R.string.content_description_notification_icon),
      modifier = Modifier
        .size(45.dp)
        .clip(CircleShape),
      loading = placeholder(ai.homebase.view.R.drawable.ic_error_x)
    )

    // weight(1f) lets the message take the width left between the icon and the time label.
    HbText(
      text = notification.message,
      textStyle = TextStyle.BodySmallNormal,
      modifier = Modifier
        .fillMaxSize()
        .padding(15.dp)
        .weight(1f)
    )
    // The chevron string is appended to the time label only when navigation is enabled.
    if (navEnabled) {
      HbText(
        DateFormatUtil.getTimeSplit(notification.createdAt, context.resources) +
          stringResource(R.string.chevron_right),
        TextStyle.BodySmallNormal
      )
    } else {
      HbText(
        DateFormatUtil.getTimeSplit(notification.createdAt, context.resources),
        TextStyle.BodySmallNormal
      )
    }
  }
}
