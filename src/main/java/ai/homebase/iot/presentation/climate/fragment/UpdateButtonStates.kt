/*
 * Highlights the button for the current climate mode and sets its loading state, after resetting
 * all four mode buttons to the inactive style.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.view.enums.ButtonStyle

fun ClimateFragment.updateButtonStates(currentMode: ClimateMode, isLoading: Boolean) {
    // Any mode other than Heat, Cool or Auto maps to the Off button.
    val currentButton = when (currentMode) {
        ClimateMode.Heat    -> self.buttonHeat
        ClimateMode.Cool    -> self.buttonCool
        ClimateMode.Auto    -> self.buttonAuto
        else                -> self.buttonOff
    }
    // Resetting every button before restyling the current one keeps a previously selected button
    // from staying highlighted.
    self.buttonHeat.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
    self.buttonCool.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
    self.buttonAuto.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
    self.buttonOff.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
    currentButton.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
    // Only the current button's loading changes; the others keep their loading state.
    if (isLoading) {
        currentButton.startLoading()
    } else {
        currentButton.stopLoading()
    }
}
