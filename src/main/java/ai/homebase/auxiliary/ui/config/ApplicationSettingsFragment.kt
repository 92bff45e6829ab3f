/*
 * Settings screen that shows the stored haptic and dark-mode preferences as selectable options and
 * writes the user's taps back to them. setupUI first sets the options' selection from
 * userPreferences, then attaches click listeners that update both the preference and the
 * selection. A dark-mode tap on a mode that is not current hands the activity the app-settings
 * URI, stores the mode, and applies it app-wide through AppCompatDelegate. Leaving through a back
 * press asks the app manager to refresh user preferences.
 */
package ai.homebase.auxiliary.ui.config

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentApplicationSettingsBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.mappers.ToolbarMap

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import javax.inject.Inject

class ApplicationSettingsFragment :
    BaseFragment<BaseVM, FragmentApplicationSettingsBinding>() {

    /**
     * Filled in by setupDagger; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    companion object {
        val TAG: String = ApplicationSettingsFragment::class.java.simpleName

        /**
         * Gives the fragment an empty arguments Bundle rather than null arguments.
         */
        fun newInstance(): ApplicationSettingsFragment {
            return ApplicationSettingsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_application_settings

    override fun getTAG(): String = TAG

    /**
     * Selection states come from the stored preferences first, and only then are the click
     * listeners attached.
     */
    override fun setupUI() {
        setupConfig()
        setupDarkModeListeners()
        setupHapticListeners()
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.title_display_and_haptic))
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    /**
     * The base back handling runs first, and then the app manager is asked to refresh user
     * preferences, so changes made on this screen are picked up.
     */
    override fun onChildBackPress() {
        super.onChildBackPress()
        getAppManager().updateUserPreferences()
    }

    private fun setupConfig() {
        if (userPreferences.hapticEnabled) {
            self.hapticOn.select()
            self.hapticOff.deselect()
        } else {
            self.hapticOff.select()
            self.hapticOn.deselect()
        }

        // Any value other than YES or NO selects the system option. For example,
        // MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_AUTO_BATTERY or an unset default all show the
        // system option.
        when (userPreferences.darkMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> {
                self.darkModeOn.select()
                self.darkModeOff.deselect()
                self.darkModeSystem.deselect()
            }

            AppCompatDelegate.MODE_NIGHT_NO -> {
                self.darkModeOff.select()
                self.darkModeOn.deselect()
                self.darkModeSystem.deselect()
            }

            else -> {
                self.darkModeSystem.select()
                self.darkModeOff.deselect()
                self.darkModeOn.deselect()
            }
        }
    }

    /**
     * Each tap stores the haptic flag at once and moves the selection between the two options.
     * Tapping the option that is already selected writes the same value again.
     */
    private fun setupHapticListeners() {
        self.run {
            hapticOff.setClickListener {
                userPreferences.hapticEnabled = false
                hapticOff.select()
                hapticOn.deselect()
            }
            hapticOn.setClickListener {
                userPreferences.hapticEnabled = true
                hapticOff.deselect()
                hapticOn.select()
            }
        }
    }

    /**
     * All three listeners follow one pattern: ignore a tap on the current mode, pass the URI to
     * the activity, store the mode, then call setDefaultNightMode. The URI is handed over before
     * the mode is applied because applying it can recreate the activity.
     */
    private fun setupDarkModeListeners() {
        self.run {
            darkModeOff.setClickListener {
                if (userPreferences.darkMode == AppCompatDelegate.MODE_NIGHT_NO) return@setClickListener
                (activity as ApplicationSettingNav).setIntentData(Uri.parse("homebase://app-settings"))
                userPreferences.run {
                    darkMode = AppCompatDelegate.MODE_NIGHT_NO
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                darkModeOff.select()
                darkModeOn.deselect()
                darkModeSystem.deselect()
            }

            darkModeOn.setClickListener {
                if (userPreferences.darkMode == AppCompatDelegate.MODE_NIGHT_YES) return@setClickListener
                (activity as ApplicationSettingNav).setIntentData(Uri.parse("homebase://app-settings"))
                userPreferences.run {
                    darkMode = AppCompatDelegate.MODE_NIGHT_YES
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
                darkModeOff.deselect()
                darkModeOn.select()
                darkModeSystem.deselect()
            }

            darkModeSystem.setClickListener {
                if (userPreferences.darkMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) return@setClickListener
                (activity as ApplicationSettingNav).setIntentData(Uri.parse("homebase://app-settings"))
                userPreferences.run {
                    darkMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                darkModeOff.deselect()
                darkModeOn.deselect()
                darkModeSystem.select()
            }
        }
    }

    /**
     * Builds a themed confirmation dialog. exec runs only when the positive button is pressed, and
     * the cancel button just closes the dialog.
     */
    private fun showDarkModeConfigDialog(exec: () -> Unit) {
        AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
            .setTitle("Title")
            .setMessage("Message Body")
            .setPositiveButton("Continue") { di, i ->
                exec.invoke()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }
}
