/*
 * Maps three text styles to the integer codes 0, 1 and 2.
 */
package ai.homebase.view.enums

enum class TextStyle(val value: Int) {
    Normal(0),
    Medium(1),
    Bold(2);
}
