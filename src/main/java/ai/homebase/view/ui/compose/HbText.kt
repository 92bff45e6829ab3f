/*
 * Renders a string through Material 3 Text, with size, weight, family and line height taken from a
 * TextStyle entry, while color, line limits, alignment and overflow stay per call. Spacing is
 * tightened by turning off font padding and trimming line-height space.
 */
package ai.homebase.view.ui.compose

import ai.homebase.view.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Gives each weight its own font file, so the three weights TextStyle uses each resolve to a
 * matching file.
 */
val nunitoFont = FontFamily(
  Font(R.font.nunito_light, weight = FontWeight.Light),
  Font(R.font.nunito_normal, weight = FontWeight.Normal),
  Font(R.font.nunito_bold, weight = FontWeight.Bold)
)

/**
 * The default color is read from resources during composition, and maxLines defaults to no limit.
 */
@Composable
fun HbText(
  text: String,
  textStyle: TextStyle,
  modifier: Modifier = Modifier,
  textColor: Color = colorResource(R.color.homebase_text),
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  textAlign: TextAlign? = null,
  overflow: TextOverflow = TextOverflow.Clip
) {

  // Explicit arguments override the style passed below, which only adds padding and trimming
  // rules. The fully qualified name is needed because TextStyle in this package means the enum.
  // The dimen resolves to a Dp whose number is reused as sp, so a dimen resolving to 16 gives
  // 16.sp.
  Text(
    text = text,
    modifier = modifier.padding(0.dp),
    color = textColor,
    fontSize = dimensionResource(textStyle.fontSizeRes).value.sp,
    fontWeight = textStyle.fontWeight,
    fontFamily = textStyle.fontFamily,
    textAlign = textAlign,
    lineHeight = textStyle.lineHeight,
    overflow = overflow,
    maxLines = maxLines,
    minLines = minLines,
    style = androidx.compose.ui.text.TextStyle(
      platformStyle = PlatformTextStyle(includeFontPadding = false),
      lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Bottom,
        trim = LineHeightStyle.Trim.Both
      )
    )
  )
}
