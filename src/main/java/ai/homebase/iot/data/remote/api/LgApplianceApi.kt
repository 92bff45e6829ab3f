/*
 * Declares an interface with no members, so it defines no network calls.
 */
package ai.homebase.iot.data.remote.api

interface LgApplianceApi
