/*
 * Declares a read-write IotComponent property for any class that holds this injector.
 */
package ai.homebase.iot.di

interface IIotComponent {
    var iotComponent: IotComponent
}
