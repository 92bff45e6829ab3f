/*
 * Names the visual variants a button can take; the constants carry no data, so each look is
 * decided wherever the constant is read.
 */
package ai.homebase.view.enums

enum class ButtonStyle {
    SOLID_RED,
    SOLID_BLUE,
    SOLID_DARK_BLUE,
    BORDER_RED,
    BORDER_BLUE,
    SOLID_BLUE_INACTIVE,
    SOLID_DARK_BLUE_INACTIVE,
    CLIMATE_ORANGE,
    CLIMATE_BLUE,
    WHITE,
    TRANSPARENT,
    NEUTRAL_RED_TEXT,
    DARK_INACTIVE,
    HOMEBASE_GRADIENT,
    SOLID_DARK_BLUE_DISABLED,
    LIGHT_TRANSPARENT,
    RED_TRANSPARENT
}
