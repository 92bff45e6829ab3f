/*
 * Names four pill looks: light, dark, error and dark gradient.
 */
package ai.homebase.view.ui

enum class PillStyle {
    Light, Dark, Error, DarkGradient
}
