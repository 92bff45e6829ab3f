/*
 * Activities implement this so extension getters can cast and fetch ResidentComponent.
 */
package ai.homebase.resident.app.di

interface IResidentComponent {
    var residentComponent: ResidentComponent
}
