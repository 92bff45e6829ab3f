/*
 * Shows one onboarding step as a tappable card on a gradient bubble background, with an image, a
 * bold title, a lighter subtitle and a close icon. Tapping the card reports the step as selected,
 * and tapping the close icon reports it as dismissed. Both callbacks default to doing nothing.
 */
package ai.homebase.resident.app.ui.home.notification.components

import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.resident.app.R
import ai.homebase.view.ui.compose.HbText
import ai.homebase.view.ui.compose.TextStyle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The opt-in is required because GlideImage, used below, is marked experimental by Glide's Compose
 * integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable fun OnboardingStepItem(item: OnboardingStep, onOnboardingStepDismissed: (OnboardingStep) -> Unit = {}, onOnboardingStepSelected: (OnboardingStep) -> Unit = {}) {
    // The clickable modifier comes before paint, so the whole bubble area, including its padding,
    // receives taps.
    Box(modifier = Modifier.clickable(onClick = {
            onOnboardingStepSelected(item)
        }).paint(painter = painterResource(
            id = R.drawable.bubble_gradient), contentScale = ContentScale.FillBounds), contentAlignment = Alignment.TopStart) {
        // The minimum size of 260 by 75 dp keeps the bubble full-sized for short text, while
        // wrapContentWidth lets it grow for longer text.
        Row(modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp).defaultMinSize(minWidth = 260.dp, minHeight = 75.dp).wrapContentWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            GlideImage(item.image, stringResource(id = R.string.content_description_onboarding_step_icon))
            // A spacing of zero stacks the title and subtitle with no gap between them.
            Column(modifier = Modifier.padding(horizontal = 15.dp), verticalArrangement = Arrangement.spacedBy(
                space = 0.dp), horizontalAlignment = Alignment.Start) {
                HbText(item.text, TextStyle.BodyBold, textColor = colorResource(id = R.color.homebase_text_white))
                HbText(item.subtext, TextStyle.BodySmallLight, textColor = colorResource(
                    id = R.color.homebase_text_white))
            }
            // The icon has its own clickable, which handles a tap inside its 15 dp area before the
            // card does. A tap on it therefore dismisses the step instead of selecting it.
            Icon(painterResource(
                id = ai.homebase.essential.R.drawable.ic_nav_close), stringResource(
                id = R.string.content_description_dismiss_icon), modifier = Modifier.size(
                size = 15.dp).clickable(onClick = {
                onOnboardingStepDismissed(item)
            }), tint = colorResource(
                id = R.color.homebase_text_white))
        }
    }
}
