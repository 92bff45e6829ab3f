/*
 * Declares one callback for each AccountMoreItem entry, and that entry's action lambda calls it.
 * An implementer must therefore handle every menu choice.
 */
package ai.homebase.resident.app.ui.home.more

interface IAccountMore {
    fun onLocationSelected()
    fun onStayTermSelected()
    fun onPaymentSelected()
    fun onWifiSelected()
    fun onKeyFobSelected()
    fun onEnterAccessCodeSelected()
    fun onAccountSelected()
    fun onConnectedIntegrationsSelected()
    fun onSessionSelected()
    fun onNotificationSettingSelected()
    fun onAppSettingSelected()
    fun onPaymentSettingSelected()
    fun onHelpSelected()
    fun onLogoutSelected()
    fun onUserDebugSelected()
    fun onWidgetTutorialSelected()
}
