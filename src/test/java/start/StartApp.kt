package start

import ai.homebase.auxiliary.getAppManager
import ai.homebase.resident.ResidentApplication
import ai.homebase.resident.signIn
import ai.homebase.resident.app.ui.LoginActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import backend.HomebaseBackend
import java.io.File
import java.time.Duration
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pusher.PusherChannelsStandIn

/**
 * The start command (start.sh): launches the app as Android would, under Robolectric, against the
 * backend and Pusher stand-ins: the launcher activity first, then each activity it starts. With
 * -Dhomebase.signin it signs in as the stand-in's resident on the sign-in screen. Prints the screen
 * reached (activity, fragments, visible texts) and saves a PNG of it. Skipped in ordinary test runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app get() = ApplicationProvider.getApplicationContext<ResidentApplication>()

    @Test
    fun start() {
        assumeTrue(System.getProperty("homebase.start") != null)
        val backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
        val channels = PusherChannelsStandIn("local-app-key").startAndWait()
        try {
            println("Started ${app.javaClass.name} ${app.versionName}")
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = follow(Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get())
            if (activity is LoginActivity && System.getProperty("homebase.signin") != null) {
                signIn()
                println("Signed in: " + app.getAppManager().user?.let { "${it.fullName} <${it.email}>" })
                activity.onLoginSuccess()
                activity = follow(activity)
            }
            println("Screen: ${activity.javaClass.name}")
            println("Fragments: " + ((activity as? FragmentActivity)?.supportFragmentManager?.let { visibleFragments(it) } ?: emptyList()).joinToString())
            println("Texts: " + texts(activity.window.decorView).joinToString(" | "))
            println("Picture: " + picture(activity))
            println("Backend calls: ${backend.requests}")
        } finally {
            app.stopPusherChannel()
            channels.stop(1000)
            backend.stop()
        }
    }

    /** Runs the main thread until the app settles, starting each activity the current one asks for. */
    private fun follow(first: Activity): Activity {
        var activity = first
        var quiet = 0
        while (quiet < 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // On a canvas the screen's size: one with no bitmap clips to nothing and draws no child view.
            activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                println("Activity: ${activity.javaClass.simpleName} -> ${next.component!!.shortClassName}")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                quiet = 0
            } else {
                quiet++
                Thread.sleep(20)
            }
        }
        return activity
    }


    private fun visibleFragments(fm: FragmentManager): List<String> = fm.fragments.filter { it.isVisible }.flatMap { fragment: Fragment ->
        listOf(fragment.javaClass.simpleName) + visibleFragments(fragment.childFragmentManager)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    private fun picture(activity: Activity): String = try {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.path
    } catch (e: Throwable) {
        "none ($e)"
    }
}
