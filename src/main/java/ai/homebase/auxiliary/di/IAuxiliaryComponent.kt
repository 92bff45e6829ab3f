/*
 * Lets an implementer hold and replace an AuxComponent instance.
 */
package ai.homebase.auxiliary.di

interface IAuxiliaryComponent {
    var auxComponent: AuxComponent
}
