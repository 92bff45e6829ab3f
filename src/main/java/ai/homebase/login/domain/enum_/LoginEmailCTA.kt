/*
 * Lists the call-to-action screens of the email login step. Each constant bundles an icon, two
 * lines of text and button labels as Android resource IDs, which the screen reads to fill its
 * layout.
 */
package ai.homebase.login.domain.enum_

import ai.homebase.login.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Login Flow Call to Action for Fragment
 */
enum class LoginEmailCTA(
	@DrawableRes val iconId: Int,
	@StringRes val primaryTextId: Int,
	@StringRes val secondaryTextId: Int,
	@StringRes val primaryButtonTextId: Int,
	@StringRes val secondaryButtonTextId: Int? = null
) {
	/**
	 * Both shown constants set a secondary button label, so the null default for
	 * secondaryButtonTextId is never used here.
	 */
	EmailNotActive(
		iconId = R.drawable.ic_circle_events,
		primaryTextId = R.string.login_empty_email_not_found_primary,
		secondaryTextId = R.string.login_empty_email_not_found_secondary,
		primaryButtonTextId = R.string.login_empty_email_not_found_button_primary,
		secondaryButtonTextId = R.string.login_empty_email_not_found_button_secondary,
	),
	Error(
		iconId = R.drawable.img_error_circle,
		primaryTextId = R.string.login_something_went_wrong,
		secondaryTextId = R.string.login_empty_error_secondary,
		primaryButtonTextId = R.string.login_empty_error_button_primary,
		secondaryButtonTextId = R.string.login_empty_error_button_secondary,
	)
}
