/*
 * Shows an animated splash screen, then sends the launch on to either the main screen or the login
 * screen. onCreate chooses one of three paths. A launch carrying a URI while a user is cached goes
 * straight to MainActivity. An online launch first fetches the server's Android version. An
 * offline launch skips that check. The version result either continues through startNextActivity
 * or swaps in the startup layout with an update button that opens the store listing. Both routing
 * helpers forward the launching intent's data and extras and clear the task, so the splash never
 * stays in the back stack.
 */
package ai.homebase.resident.app.ui

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserAdmin
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.GetVersionResponse
import ai.homebase.auxiliary.network.api.ApplicationApi
import ai.homebase.auxiliary.services.VersionService
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.delayAction
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ActivitySplashBinding
import ai.homebase.resident.app.databinding.ActivityStartupBinding
import ai.homebase.resident.app.di.DaggerSplashComponent
import ai.homebase.resident.app.di.SplashComponent
import ai.homebase.view.ext.visible
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * On launch, this Activity checks the current API version and compares against the application
 * version. If the application version is older, the user is alerted and given the option to update
 * from the PlayStore.
 *
 * Otherwise, continue onto the next activity, which is determined based on the login status.
 */
class SplashActivity : AppCompatActivity() {

    companion object {

        /**
         * Used as the log tag when the package lookup in checkAPIVersion fails.
         */
        val TAG: String = SplashActivity::class.java.simpleName

    }

    // ----------------------------------<>----------------------------------

    @Inject
    lateinit var applicationApi: ApplicationApi

    /**
     * Inflated in onCreate but only shown when alertUserOfUpdate replaces the splash content, so
     * every access uses a safe call.
     */
    private var binding: ActivityStartupBinding? = null
    private lateinit var splashBinding: ActivitySplashBinding
    lateinit var splashComponent: SplashComponent

    // ----------------------------------<>----------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        splashComponent = DaggerSplashComponent
            .builder()
            .appComponent(getAppComponent())
            .build()
        // Fills in applicationApi, so it must run before checkAPIVersion; otherwise reading the
        // lateinit field throws UninitializedPropertyAccessException.
        splashComponent.inject(this)

        binding = ActivityStartupBinding.inflate(layoutInflater)
        splashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(splashBinding.root)

        // Pins the motion layout to its start state so that transitionToEnd in startExitAnimation
        // animates from a known point.
        splashBinding.motionParent.transitionToState(R.id.start)

        setStatusBarTransparent()

        // Fades the whole splash in over one second, starting from fully transparent.
        splashBinding.root.alpha = 0f
        splashBinding.root.animate()
            .alpha(1f)
            .duration = 1_000

        val user: User? = getAppManager().user

        when {
            // A launch with a URI and a cached user skips both the version check and the greeting
            // animation, and the URI is forwarded to MainActivity.
            intent.data != null && user != null -> {
                startMainActivity()
            }
            isNetworkAvailable() -> {
                checkAPIVersion()
            }
            else -> {
                // With no network there is no version check, and routing rests on the stored login
                // state alone.
                startNextActivity()
            }
        }
    }

    private fun isNetworkAvailable(): Boolean {

        val connectivityManager: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and that case counts as
        // unavailable.
        val networkInfo = connectivityManager.activeNetworkInfo

        return networkInfo != null && networkInfo.isConnected

    }

    private fun setupListeners() {

        binding?.apply {
            buttonAction.setOnClickListener {
                onApplicationUpdateClicked()
            }
        }

    }

    private fun onApplicationUpdateClicked() {

        val packageName: String = packageName
        try {
            // The market scheme opens the store app. If no activity handles it, the web listing
            // for the same package id opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    private fun checkAPIVersion() {

        // Stays null if the package lookup throws, and in that case the let block below is
        // skipped.
        var pInfo: PackageInfo? = null

        try {
            pInfo = applicationContext.packageManager
                .getPackageInfo(application.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(SplashActivity.TAG, "Failed to retrieve application version")
        }

        pInfo?.let {

            val versionName: String = it.versionName

            // Results are observed on the main thread because both callbacks touch views or start
            // activities.
            applicationApi.getVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetVersionResponse>() {

                    override fun onSuccess(body: GetVersionResponse) {
                        super.onSuccess(body)

                        when {
                            // Both version strings pass through VersionService.getVersion. An
                            // installed version equal to or newer than the server's continues, and
                            // only a strictly older one shows the update prompt.
                            VersionService.getVersion(versionName) >= VersionService.getVersion(body.version.androidVersion) -> {
                                startNextActivity()
                            }
                            else -> {
                                alertUserOfUpdate()
                            }
                        }

                    }

                    // A failed version request does not block startup, and routing goes on as if
                    // the app were up to date.
                    override fun onFailure() {
                        super.onFailure()
                        startNextActivity()
                    }

                })
        }
    }

    private fun startNextActivity() {

        // Main.immediate runs the block at once when already on the main thread, and
        // getDefaultUser hands the stored user back through its callback.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            getAppManager().getDefaultUser { user: User? ->

                this@SplashActivity.lifecycleScope.launchWhenCreated {
                    when (user) {
                        null -> {
                            // With no stored user, the settings are cleared and the greeting
                            // animation plays before the login screen opens.
                            getAppManager().clearUserSettings()
                            startExitAnimation {
                                startLoginActivity()
                                // An enter animation of 0 with fade_out for the exit makes the
                                // splash fade away instead of using the default transition.
                                overridePendingTransition(0, android.R.anim.fade_out)
                            }
                        }
                        else -> {

                            // A tenant without a leaseId calls refreshUserRemote before
                            // MainActivity is started.
                            if (user is UserTenant && user.leaseId == null)
                                getAppManager().refreshUserRemote()

                            startMainActivity()
                            overridePendingTransition(0, android.R.anim.fade_out)
                        }
                    }
                }

            }
        }

    }

    private fun startExitAnimation(doAtEnd: ()->Unit) {

        val user: User? = getAppManager().user

        // The greeting is set only when the app manager has a cached user. Tenants and admins get
        // the formatted hello with their first name, and any other User type gets the fallback
        // string.
        if (user != null) {
            val firstName =
                if (user is UserTenant) {
                    String.format(getString(R.string.formatted_hello_str_bang), user.firstName)
                } else if (user is UserAdmin) {
                    String.format(getString(R.string.formatted_hello_str_bang), user.firstName)
                } else {
                    getString(R.string.unlock_the_future)
                }

            splashBinding.tvGreeting.text = firstName
        }

        // doAtEnd runs 800 ms after the transition completes, which leaves the greeting on screen
        // briefly before navigation.
        splashBinding.motionParent.transitionToEnd {
            delayAction(800L) {

                doAtEnd()

            }

        }

    }

    private fun alertUserOfUpdate() {

        // Replaces the splash content with the startup layout, so the motion layout is no longer
        // shown.
        setContentView(binding?.root)

        binding?.apply {

            tvTop.text = getString(R.string.startup_changes_made)
            tvBottom.text = getString(R.string.startup_please_update_app)
            tvBottom.visible()

            buttonAction
                .setButtonText(getString(R.string.update))

            // The click listener is attached only here, so the update button responds only on this
            // prompt screen.
            setupListeners()
        }

    }

    private fun setStatusBarTransparent() {
        window.statusBarColor = Color.TRANSPARENT
        // Adds the layout-stable and layout-fullscreen flags to the current visibility value so
        // the content draws beneath the transparent status bar.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility.plus(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
    }

    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Forwards the URI and any extras so the destination receives whatever the launch carried.
        intent.data = this.intent.data
        val bundle = this.intent.extras
        if (bundle != null) {
            intent.putExtras(bundle)
        }

        // NEW_TASK together with CLEAR_TASK makes the destination the root of a fresh task, and
        // finish then closes the splash.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        startActivity(intent)
        finish()
    }

    private fun startLoginActivity() {
        // Same forwarding and task flags as startMainActivity, but targeting LoginActivity.
        val intent = Intent(this, LoginActivity::class.java)
        intent.data = this.intent.data
        val bundle = this.intent.extras
        if (bundle != null) {
            intent.putExtras(bundle)
        }

        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        this.startActivity(intent)
        finish()
    }

}
