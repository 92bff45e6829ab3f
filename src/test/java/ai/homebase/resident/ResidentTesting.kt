package ai.homebase.resident

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.di.module.GsonModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.di.module.UserApiModule
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.ResultWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

// Helpers of the tests that run the resident app's screens against the backend stand-in.

internal val app: ResidentApplication get() = ApplicationProvider.getApplicationContext()

/** Signs in as the stand-in's resident through the app's login repository, and waits until the user is stored. */
internal fun signIn() {
    val login = NetworkModule.providesLoginRetrofit(NetworkModule.provideLoginOkHttpClient(), GsonModule.provideGson())
    val repository = UserApiModule.provideUserAuthenticationRepository(
        login.create(UserAuthenticationApi::class.java), UserApiModule.provideUserPreAuthenticationApi(login))
    val password = Base64.getEncoder().encodeToString("Resident#2023".toByteArray())
    val user = (runBlocking { repository.login("ana.rivera@elm.example", password, ActorType.Resident, "Robolectric") } as ResultWrapper.Success<User>).value
    app.getAppManager().setDefaultUser(user)
    val users = app.appModule.getAppDatabase().cachedUsersDao()
    repeat(100) { if (runBlocking { users.getDefaultUser() } != null) return; Thread.sleep(20) }
}

/** Runs the main thread, 10 ms of its clock at a time, until [done]. */
internal fun awaitMain(done: () -> Boolean) {
    repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); if (done()) return; Thread.sleep(10) }
    assertTrue("timed out", done())
}

/** The first fragment of [type] here or in a child fragment manager. */
internal fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
    fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

internal inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)

/** Clicks the view or the first of its descendants that listens for clicks. */
internal fun View.tap(): Boolean = if (hasOnClickListeners()) performClick() else (this as? ViewGroup)?.children?.any { it.tap() } == true
