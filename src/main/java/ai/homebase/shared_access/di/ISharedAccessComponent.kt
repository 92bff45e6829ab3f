/*
 * Lets a host activity hold a settable SharedAccessComponent that its fragments can look up.
 */
package ai.homebase.shared_access.di

interface ISharedAccessComponent {
    var sharedAccessComponent: SharedAccessComponent
}
