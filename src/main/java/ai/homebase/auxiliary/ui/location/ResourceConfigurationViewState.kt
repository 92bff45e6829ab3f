package ai.homebase.auxiliary.ui.location

/**
 * Screen state holding just a loading flag, false by default.
 */
data class ResourceConfigurationViewState(
    val isLoading: Boolean = false,
)
