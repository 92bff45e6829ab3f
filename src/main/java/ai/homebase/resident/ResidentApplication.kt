/*
 * Ends a session by logging the user out and restarting at the login activity, unless a logout is
 * already under way or the login screen is already showing.
 */
package ai.homebase.resident

import ai.homebase.auxiliary.BaseApplication
import ai.homebase.auxiliary.enums.ActivityType
import ai.homebase.auxiliary.interfaces.IEndSession
import ai.homebase.essential.util.Logger
import android.content.Intent

class ResidentApplication : BaseApplication(), IEndSession {
  override fun doLogout() {
    if (userPreferences.loggingOut) {
      Logger.info("Application => Blocking logout")
      return
    }
    // Already on the log in page.
    if (isActivityType(ActivityType.Login)) {
      Logger.info("Application => Already on login view")
      return
    }
    // The flag is set before logoutUser, so a repeated call returns at the first check; nothing
    // here clears it.
    userPreferences.loggingOut = true

    logoutUser()

    val intent = Intent().setClassName(
      packageName,
      "ai.homebase.resident.app.ui.LoginActivity"
    )
    // These flags clear the existing task, so only the login activity stays on the back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
  }

  override val versionName: String get() = "2023.10.1"
}
