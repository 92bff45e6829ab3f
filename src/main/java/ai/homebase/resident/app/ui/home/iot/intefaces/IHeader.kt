/*
 * Marker interface with no members for implementers to provide.
 */
package ai.homebase.resident.app.ui.home.iot.intefaces

interface IHeader
