/*
 * Reads the access-widget component from the host activity, which must implement
 * IAccessWidgetComponent.
 */
package ai.homebase.lockwidget.di

import androidx.fragment.app.Fragment

fun Fragment.getAccessWidgetComponent(): AccessWidgetComponent {
    return ((requireActivity() as IAccessWidgetComponent).accessWidgetComponent)
}
