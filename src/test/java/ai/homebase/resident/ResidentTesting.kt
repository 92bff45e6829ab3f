package ai.homebase.resident

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ui.MainActivity
import ai.homebase.resident.app.ui.home.MainFragment
import ai.homebase.resident.app.ui.home.more.MoreFragment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.HomebaseBackend
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// Helpers of the tests that run the resident app's screens against the backend stand-in.

val app: ResidentApplication get() = ApplicationProvider.getApplicationContext()

/** Signs in as the stand-in's resident through the app's login repository, and waits until the user is stored. */
fun signIn(): User {
    val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
    val repository = UserApiModule.provideUserAuthenticationRepository(
        login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
    val password = Base64.getEncoder().encodeToString("Resident#2023".toByteArray())
    val user = (runBlocking { repository.login("ana.rivera@elm.example", password, ActorType.Resident, "Robolectric") } as ResultWrapper.Success<User>).value
    app.getAppManager().setDefaultUser(user)
    val users = app.appModule.getAppDatabase().cachedUsersDao()
    repeat(100) { if (runBlocking { users.getDefaultUser() } != null) return user; Thread.sleep(20) }
    return user
}

/** Runs the main thread, 10 ms of its clock at a time, until [done]. */
fun awaitMain(what: String = "", done: () -> Boolean) {
    repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); if (done()) return; Thread.sleep(10) }
    assertTrue("timed out $what", done())
}

/** The first fragment of [type] here or in a child fragment manager. */
fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
    fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)

/** Clicks the view or the first of its descendants that listens for clicks. */
fun View.tap(): Boolean = if (hasOnClickListeners()) performClick() else (this as? ViewGroup)?.children?.any { it.tap() } == true

/** A test of MainActivity's screens, driven as a user taps them, against the backend stand-in. */
abstract class MainScreenTest {
    protected lateinit var backend: HomebaseBackend
    protected lateinit var activity: AppCompatActivity
    protected lateinit var controller: ActivityController<MainActivity>
    protected val fm get() = activity.supportFragmentManager

    @Before
    fun startBackend() {
        backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    }

    /** Takes the test's windows down before the backend: work the app's background threads hand to the main thread after the test
     *  then lays out no screen of this test while Robolectric sets up the next one. */
    @After
    fun stopBackend() {
        ActivityLifecycleMonitorRegistry.getInstance().let { monitor -> Stage.values().flatMap { monitor.getActivitiesInStage(it) } }
            .map { it.window.decorView }.distinct().filter { it.isAttachedToWindow }.forEach { app.getSystemService(WindowManager::class.java).removeViewImmediate(it) }
        backend.stop()
    }

    protected fun openMain() {
        signIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        awaitMain { fm.find<MainFragment>()?.isResumed == true }
    }

    protected fun openMore(): MoreFragment {
        openMain()
        fm.find<MainFragment>()!!.self.bottomNavigationMain.selectedItemId = R.id.menuBottomNavMe
        awaitMain { fm.find<MoreFragment>()?.isResumed == true }
        return fm.find<MoreFragment>()!!
    }

    /** A shown view whose text is [text] (a device row's name may carry a trailing chevron). */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString().removeSuffix(" ›") == text && isShown && clickable() != null -> this
        this is ViewGroup -> children.firstNotNullOfOrNull { it.withText(text) }
        else -> null
    }

    private fun View.clickable(): View? {
        var view: View? = this
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view
    }

    /** Taps the row showing [text] (its nearest ancestor that listens for clicks). */
    protected fun tap(text: String) {
        awaitMain(text) { activity.window.decorView.withText(text) != null }
        activity.window.decorView.withText(text)!!.clickable()!!.performClick()
    }

    /** The list row (a RecyclerView's child) that shows [text]. */
    protected fun row(text: String): View {
        awaitMain(text) { activity.window.decorView.withText(text) != null }
        return generateSequence(activity.window.decorView.withText(text)) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    protected inline fun <reified T : Fragment> open(row: String): T {
        tap(row)
        return opened()
    }

    protected inline fun <reified T : Fragment> opened(): T {
        awaitMain(T::class.java.simpleName) { fm.find<T>()?.isResumed == true }
        return fm.find<T>()!!
    }

    /** Presses back until [to] is on top again (screens open over the ones they come from, which stay resumed under them). */
    protected fun back(to: Fragment) {
        val top = generateSequence(to) { it.parentFragment }.last()
        fun shown() = to.isResumed && fm.fragments.last() === top
        repeat(3) {
            activity.onBackPressed()
            repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); if (shown()) return; Thread.sleep(10) }
        }
        assertTrue("not back at ${to.javaClass.simpleName}: ${fm.fragments}", shown())
    }
}
