package ai.homebase.auxiliary.ui

import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment
import ai.homebase.resident.ResidentApplication
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login help menu's support chat. Intercom is initialised once per process and keeps the first
 * Application it is given, so this runs in a JVM of its own (app/pom.xml, support-chat-test).
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Test
    fun supportOpensIntercomsMessenger() {
        val menu = Robolectric.buildActivity(AuxHost::class.java).setup().get().show(LoginHelpMenuFragment.newInstance())
        menu.self.hbdlSupport.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("io.intercom.android.sdk.m5.IntercomRootActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
