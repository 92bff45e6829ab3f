/*
 * Lists the app's text styles as enum entries that HbText reads when drawing. Each entry pairs the
 * shared nunitoFont family with a weight, a font-size dimension resource and an optional line
 * height. There are five size steps, each in Bold, Normal and Light.
 */
package ai.homebase.view.ui.compose

import ai.homebase.view.R
import androidx.annotation.DimenRes
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

/**
 * fontSizeRes must name a dimension resource. lineHeight is in em, so it scales with the resolved
 * font size. Unspecified leaves the height to the font.
 */
enum class TextStyle(
  val fontFamily: FontFamily,
  val fontWeight: FontWeight,
  @DimenRes val fontSizeRes: Int,
  val lineHeight: TextUnit = TextUnit.Unspecified
) {

  /**
   * If text_size_26sp resolves to 26sp, 1.19.em gives a line about 30.9sp tall.
   */
  H1Bold(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Bold,
    fontSizeRes = R.dimen.text_size_26sp,
    lineHeight = 1.19.em
  ),
  H1Normal(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Normal,
    fontSizeRes = R.dimen.text_size_26sp,
    lineHeight = 1.19.em
  ),
  H1Light(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Light,
    fontSizeRes = R.dimen.text_size_26sp,
    lineHeight = 1.19.em
  ),

  /**
   * At 21sp, 1.25.em gives a line about 26.3sp tall.
   */
  H2Bold(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Bold,
    fontSizeRes = R.dimen.text_size_21sp,
    lineHeight = 1.25.em
  ),
  H2Normal(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Normal,
    fontSizeRes = R.dimen.text_size_21sp,
    lineHeight = 1.25.em
  ),
  H2Light(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Light,
    fontSizeRes = R.dimen.text_size_21sp,
    lineHeight = 1.25.em
  ),

  /**
   * Shares the 1.25.em ratio of the H2 entries, so at 16sp a line is 20sp tall.
   */
  BodyBold(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Bold,
    fontSizeRes = R.dimen.text_size_16sp,
    lineHeight = 1.25.em
  ),
  BodyNormal(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Normal,
    fontSizeRes = R.dimen.text_size_16sp,
    lineHeight = 1.25.em
  ),
  BodyLight(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Light,
    fontSizeRes = R.dimen.text_size_16sp,
    lineHeight = 1.25.em
  ),

  /**
   * At 14sp, 1.36.em gives a line of about 19sp.
   */
  BodySmallBold(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Bold,
    fontSizeRes = R.dimen.text_size_14sp,
    lineHeight = 1.36.em
  ),
  BodySmallNormal(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Normal,
    fontSizeRes = R.dimen.text_size_14sp,
    lineHeight = 1.36.em
  ),
  BodySmallLight(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Light,
    fontSizeRes = R.dimen.text_size_14sp,
    lineHeight = 1.36.em
  ),

  /**
   * Tiny entries set no line height, so lineHeight stays Unspecified and HbText passes no fixed
   * height.
   */
  TinyBold(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Bold,
    fontSizeRes = R.dimen.text_size_11sp
  ),
  TinyNormal(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Normal,
    fontSizeRes = R.dimen.text_size_11sp
  ),
  TinyLight(
    fontFamily = nunitoFont,
    fontWeight = FontWeight.Light,
    fontSizeRes = R.dimen.text_size_11sp
  ),

}
