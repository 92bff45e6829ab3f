/*
 * Lists the deep link targets known to the app, each with the URL path it answers to. fromPath
 * maps a path back to a target, ignoring case, and falls back to Default.
 */
package ai.homebase.resident.app.service

/**
 * Default has a null path, so fromPath never matches it directly. It is only returned as the
 * fallback.
 */
enum class HomebaseDeepLink(val path :String?){
    Default(null),

    AppSettings("/app-settings"),

    Balance("/balance"),
    AddPaymentMethod("/paymentAddNew"),
    WidgetSetup("/widget-setup"),
    SharedAccessEntry("/launch"),
    SharedAccessDemo("/launch-demo"),

    //wifi
    WifiPlan("/wifiNetwork"),
    WifiTiers("/wifiTiers"),

    Community("/community"),

    MoreTab("/moreTab"),
    NotificationTab("/notification"),
    NotificationSettings("/notificationSettings"),
    StayInfo("/stayInfo"),
    AccountInfo("/accountInfo"),

    WalmartInHome("/inhome");

    companion object{
        // case-insensitive match of the path; unknown paths map to Default
        fun fromPath(path:String?): HomebaseDeepLink {
            if(path==null){
                return Default;
            }
            // The first match in declaration order wins. For example, "/NOTIFICATIONSETTINGS"
            // lowercases to "/notificationsettings" and matches NotificationSettings.
            return values().firstOrNull { link-> path.lowercase() == link.path?.lowercase() }
                ?: Default
        }
    }
}
