/*
 * Builds the account "more" menu entries. Each entry pairs a drawable id and a string id with an
 * action. The action is an extension lambda on IAccountMore that calls exactly one of its
 * callbacks. A caller that holds an IAccountMore runs the chosen entry with item.action(handler),
 * so the enum stays free of navigation code.
 */
package ai.homebase.resident.app.ui.home.more

import ai.homebase.resident.app.R

/**
 * Each action's receiver is IAccountMore, so inside the braces onXSelected() resolves against
 * whatever handler the action is invoked on.
 */
enum class AccountMoreItem(
    val imageId: Int,
    val textId: Int,
    val action: IAccountMore.() -> Unit,
) {
    Location(R.drawable.ic_circle_location, R.string.placeholder, { onLocationSelected() }),
    StayTerm(R.drawable.ic_circle_stay_terms, R.string.stay_terms, { onStayTermSelected() }),
    Payment(R.drawable.ic_circle_payment, R.string.payment_balance, { onPaymentSelected() }),
    Wifi(R.drawable.ic_circle_wifi, R.string.wifi_plan, { onWifiSelected() }),
    KeyFobs(R.drawable.ic_key2, R.string.key_fobs, { onKeyFobSelected() }),
    EnterAnAccessCode(R.drawable.ic_circle_access_code, R.string.enter_an_access_code, { onEnterAccessCodeSelected() }),
    Account(R.drawable.ic_circle_account, R.string.account, { onAccountSelected() }),
    ConnectedIntegrations(R.drawable.ic_checkmark, R.string.connected_integration, { onConnectedIntegrationsSelected() }),
    Session(R.drawable.ic_circle_shield, R.string.sessions, { onSessionSelected() }),
    NotificationSetting(R.drawable.ic_circle_notifications, R.string.notification_settings, { onNotificationSettingSelected() }),
    AppSetting(R.drawable.ic_circle_session, R.string.app_settings, { onAppSettingSelected() }),
    PaymentSetting(R.drawable.ic_circle_payment_method, R.string.payment_methods, { onPaymentSettingSelected() }),
    /**
     * Unlike every other entry, this drawable comes from the ai.homebase.view module's R rather
     * than the app's R.
     */
    HomebaseHelp(ai.homebase.view.R.drawable.ic_circle_help, R.string.help_with_the_homebase_app, { onHelpSelected() }),
    Logout(R.drawable.ic_circle_logout, R.string.log_out, { onLogoutSelected() }),
    /**
     * UserDebug reuses the Account entry's ic_circle_account icon.
     */
    UserDebug(R.drawable.ic_circle_account, R.string.user_debug, { onUserDebugSelected() }),
    WidgetTutorial(R.drawable.ic_widget_tutorial, R.string.widget_tutorial, { onWidgetTutorialSelected() }),
}
