/*
 * Draws a notification count as white text over a dark blue circle, capping the shown number.
 */
package ai.homebase.resident.app.ui.home.notification.components

import ai.homebase.resident.app.R
import ai.homebase.view.ui.compose.HbText
import ai.homebase.view.ui.compose.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.colorResource

@Composable
fun NotificationBadge(count: Int) {
    // Counts of ten or more show a nine with a superscript plus, so 12 renders as " 9⁺".
    val txt = if (count >= 10) " 9\u207a" else count.toString()
    val bgColor = colorResource(R.color.homebase_dark_blue)
    val style = TextStyle.BodySmallNormal
    val textColor = colorResource(R.color.homebase_text_white)

    HbText(
        text = txt, textStyle = style, modifier = Modifier.drawBehind {
            // The circle is centred on the text bounds with radius two-thirds of its height, so
            // 18px of text gets a 24px-wide disc.
            drawCircle(
                color = bgColor, radius = this.size.height / 1.5f
            )
        }, textColor = textColor
    )
}
