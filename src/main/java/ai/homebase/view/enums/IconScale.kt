/*
 * Pairs three icon sizes with a scale factor from 0.65 to 1.
 */
package ai.homebase.view.enums

enum class IconScale(val value: Float) {
    Small(0.65f),
    Medium(0.8f),
    Large(1f);
}
