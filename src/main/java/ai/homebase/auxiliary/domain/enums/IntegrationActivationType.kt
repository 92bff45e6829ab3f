/*
 * Names integration kinds that can be activated, with an empty id for Unknown.
 */
package ai.homebase.auxiliary.domain.enums

enum class IntegrationActivationType(strId: String) {
    Walmart("Walmart"),
    Unknown("")
}
