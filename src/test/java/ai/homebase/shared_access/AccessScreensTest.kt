/*
 * Runs the guest screens inside a bare LoginHost activity, with a HomebaseBackend built from
 * HomebaseBackend.seedFile() started before each test and stopped after it. Each test reaches a
 * screen by typing an access code, clicking a row or showing a dialog, polls with awaitOnMain
 * until the expected fragment or value appears, and then checks the views, the visitor held by the
 * app manager, and the requests recorded by the backend. The host and the lookup helper are shared
 * by all tests, and doorList builds on enter, so the door, detail and nickname tests all start
 * from the same valid code.
 */
package ai.homebase.shared_access

import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.getAppManager
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.iot.presentation.lock.vm.WifiEngageViewModel
import ai.homebase.login.LoginHost
import ai.homebase.login.awaitOnMain
import ai.homebase.resident.ResidentApplication
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogFragment
import ai.homebase.shared_access.presentation.ui.fragment.AccessCodeInputDialogListener
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment
import ai.homebase.shared_access.presentation.ui.fragment.LockInfoFragment
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.AccessCodeErrorFragment
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.IntroFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The guest screens in a plain host on the SharedAccessComponent graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccessScreensTest {
    /**
     * Assigned in startBackend before each test and stopped in stopBackend after it.
     */
    private lateinit var backend: HomebaseBackend
    /**
     * Read again on each access rather than stored.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Each call builds a new LoginHost and takes it through setup, so every test starts in a fresh
     * activity.
     */
    private fun host() = Robolectric.buildActivity(LoginHost::class.java).setup().get()

    /**
     * Returns the most recently added fragment of type F in the host, or null when there is none.
     */
    private inline fun <reified F> LoginHost.find(): F? = supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    /** Types [code] on the PIN screen. */
    private fun enter(host: LoginHost, code: String) {
        val pin = host.show(SharedAccessEntryFragment.newInstance())
        awaitOnMain("the PIN screen") { pin.isResumed }
        // No submit tap follows; entering the text is all that doorList does before it waits for
        // the door list.
        pin.self.pinInput.findViewById<EditText>(ai.homebase.view.R.id.etInput).setText(code)
    }

    /** The door list a valid code opens, once its doors are in. */
    private fun doorList(host: LoginHost): AccessListFragment {
        enter(host, "315702")
        // The safe calls turn a missing fragment, view or adapter into a count of 0, so the poll
        // keeps waiting instead of failing.
        awaitOnMain("the doors") { (host.find<AccessListFragment>()?.self?.rvAccessList?.adapter?.itemCount ?: 0) > 0 }
        return host.find<AccessListFragment>()!!
    }

    @Test
    fun codeOnThePinScreenOpensTheVisitorsDoorList() {
        val host = host()
        val list = doorList(host)
        assertEquals(2, list.self.rvAccessList.adapter!!.itemCount)
        assertEquals("315702", (app.getAppManager().user as UserVisitor).accessCode.code)
        // The visitor's doors come from the devices endpoint, which this request check confirms
        // was called.
        assertTrue(backend.requests.any { it.endsWith("/devices/unqualified") })
    }

    @Test
    fun doorDetailShowsTheDoorAndItsKeyUnlocksIt() {
        val host = host()
        val list = doorList(host)
        awaitOnMain("a row") { list.self.rvAccessList.findViewHolderForAdapterPosition(0) != null }
        list.self.rvAccessList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitOnMain("the door detail") { host.find<LockInfoFragment>()?.isResumed == true }
        val detail = host.find<LockInfoFragment>()!!
        assertEquals("Front door", detail.self.tvLockName.text.toString())

        detail.self.ivAccessButton.performClick()
        awaitOnMain("the unlock screen") { host.top is WifiEngageFragment }
        val engage = host.top as WifiEngageFragment
        // The view model is fetched with the same fragment owner and the fragment's vmFactory, so
        // it is the instance the unlock screen already uses.
        val result = ViewModelProvider(engage, engage.vmFactory).get(WifiEngageViewModel::class.java).wifiEngageResult
        // Waits for any result, and only then checks that it is a Success.
        awaitOnMain("the door unlocked") { result.value != null }
        assertTrue(result.value is WifiEngageViewModel.WifiEngageResult.Success)
        assertTrue(backend.requests.contains("POST lock/lock-front/unlock"))
    }

    @Test
    fun visitorSetsItsNicknameOnTheIntroScreen() {
        val host = host()
        doorList(host)
        val intro = host.find<IntroFragment>()!!
        intro.self.clNameInput.performClick()
        // BUTTON_POSITIVE is the DialogInterface constant, so reading it through the androidx
        // class also works for this platform dialog.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<EditText>(R.id.etNameInput).setText("Sam")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the nickname PUT before reading the label and the stored visitor.
        awaitOnMain("the nickname saved") { backend.requests.any { it.startsWith("PUT visitors/") } }
        assertEquals("Sam", intro.self.tvInputName.text.toString())
        assertEquals("Sam", (app.getAppManager().user as UserVisitor).nickname)
    }

    @Test
    fun revokedCodeWithoutAnEndOpensTheExpiredScreen() {
        val host = host()
        enter(host, "220864")
        // Waits for the error screen to be both on top and resumed before reading its header.
        awaitOnMain("the error screen") { host.top is AccessCodeErrorFragment && host.top!!.isResumed }
        assertEquals(app.getString(R.string.access_prompt_header_expired), (host.top as AccessCodeErrorFragment).self.tvHeader.text.toString())
    }

    @Test
    fun dialogShowsAnUnknownCodeInlineAndAuthorisesAKnownOne() {
        val host = host()
        var authorised: AccessCodeSession? = null
        val dialog = AccessCodeInputDialogFragment.newInstance()
        dialog.show(host.supportFragmentManager, AccessCodeInputDialogFragment.TAG)
        // The listener is set after show but before Continue is pressed, which is the only thing
        // that reports a session.
        dialog.setAccessCodeInputDialogListener(object : AccessCodeInputDialogListener {
            override fun onCancel() {}
            override fun onAuthorized(accessCodeSession: AccessCodeSession) { authorised = accessCodeSession }
        })
        awaitOnMain("the dialog") { dialog.isResumed }
        val input = dialog.requireView().findViewById<EditText>(R.id.etAccessCodeInput)
        val error = dialog.requireView().findViewById<TextView>(R.id.tvError)
        input.setText("000000")
        dialog.requireView().findViewById<View>(R.id.btnContinue).performClick()
        // An unknown code leaves the dialog open and shows the invalid-code text inline.
        awaitOnMain("the inline error") { error.text.toString() == app.getString(R.string.access_prompt_description_invalid) }

        input.setText("315702")
        dialog.requireView().findViewById<View>(R.id.btnContinue).performClick()
        awaitOnMain("the session") { authorised != null }
        assertEquals("ac-5b1e0c7a", authorised!!.accessCodeId)
    }
}
