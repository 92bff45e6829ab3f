/*
 * Two integration activation kinds, each built with a string argument.
 */
package ai.homebase.auxiliary.enums

enum class IntegrationActivationType(strId: String) {
    Walmart("Walmart"),
    Unknown("")
}
