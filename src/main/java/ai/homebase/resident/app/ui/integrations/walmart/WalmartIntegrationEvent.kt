/*
 * Outcomes of a revoke request, each a singleton with no payload.
 */
package ai.homebase.resident.app.ui.integrations.walmart

sealed class WalmartIntegrationEvent {
    object RevokeSuccess : WalmartIntegrationEvent()
    object RevokeFailure : WalmartIntegrationEvent()
}
