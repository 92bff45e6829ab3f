/*
 * Lock kinds; WidgetLock parcels store these constant names as text.
 */
package ai.homebase.auxiliary.model.widget

enum class WidgetLockType {
    Schlage,
    Brivo,
    SchlageWifi
}
