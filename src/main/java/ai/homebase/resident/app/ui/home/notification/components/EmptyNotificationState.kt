/*
 * Full-size placeholder that centres an illustration above a bold "no notifications" heading.
 */
package ai.homebase.resident.app.ui.home.notification.components

import ai.homebase.resident.app.R
import ai.homebase.view.ui.compose.HbText
import ai.homebase.view.ui.compose.TextStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun EmptyNotificationState() {
    // Filling the whole space and centring is what puts the group in the middle of the screen
    // rather than at the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The description string lets screen readers announce the illustration instead of
            // skipping it.
            Image(
                painter = painterResource(R.drawable.ic_empty_notification),
                contentDescription = stringResource(R.string.content_description_empty_notification_list)
            )
            // An empty Spacer takes its size from the padding on both sides, so this gap is 30.dp
            // tall and 30.dp wide.
            Spacer(modifier = Modifier.padding(15.dp))
            HbText(
                text = stringResource(id = R.string.no_notifications),
                textStyle = TextStyle.H2Bold
            )
        }
    }
}
