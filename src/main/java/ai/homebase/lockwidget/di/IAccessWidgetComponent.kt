/*
 * Implemented by a host activity to hold the component its fragments read.
 */
package ai.homebase.lockwidget.di

interface IAccessWidgetComponent {
    var accessWidgetComponent: AccessWidgetComponent
}
