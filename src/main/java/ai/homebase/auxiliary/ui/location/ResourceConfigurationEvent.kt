/*
 * Two singleton events reporting whether a resource configuration update succeeded.
 */
package ai.homebase.auxiliary.ui.location

sealed class ResourceConfigurationEvent {
    object UpdateSuccess : ResourceConfigurationEvent()
    object UpdateFailure : ResourceConfigurationEvent()
}
