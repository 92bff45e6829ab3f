/*
 * Shows an intro screen whose sign-up button opens the redirect link from
 * intent_walmart_inhome_redirect in another app. If no installed activity can take that link, the
 * button opens the fallback link from intent_walmart_inhome_playstore instead. The screen has no
 * logic of its own, so it runs on the plain base view model. It sets the host toolbar when the
 * base class refreshes parent settings.
 */
package ai.homebase.resident.app.ui.integrations.walmart

import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.R as essentialR
import ai.homebase.resident.app.databinding.FragmentWalmartIntegrationIntroBinding
import android.content.Intent
import android.net.Uri

class WalmartIntroFragment :
    BaseFragment<BaseVM, FragmentWalmartIntegrationIntroBinding>() {

    override fun getContentView(): Int = ai.homebase.resident.app.R.layout.fragment_walmart_integration_intro
    override fun getTAG(): String = WalmartIntroFragment.TAG

    override fun setupUI() {
        self.buttonSignUp.setClickListener {
            // When the fragment is not attached, activity is null and the click is ignored.
            val activity = activity ?: return@setClickListener

            // Try to open Walmart app
            val walmartAppIntent = Intent(Intent.ACTION_VIEW).apply {
                // Starts the target in its own task rather than on this app's back stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // resolveActivity returns null when no installed activity accepts this URI, and
                // that result picks which of the two links is opened.
                data = Uri.parse(getString(ai.homebase.resident.app.R.string.intent_walmart_inhome_redirect))
            }

            // Check if Walmart app is installed
            if (walmartAppIntent.resolveActivity(activity.packageManager) == null) {
                // Walmart app not installed, open Play Store
                val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(getString(ai.homebase.resident.app.R.string.intent_walmart_inhome_playstore))
                }
                startActivity(playStoreIntent)
            } else {
                // Walmart app installed, open it
                startActivity(walmartAppIntent)
            }
        }

    }

    /**
     * Each call casts the host to ToolbarMap, so a host that is not one gets no title, icon or
     * menu change.
     */
    override fun updateParentSettings() {
        // The base settings run first, so the toolbar values set below are applied after them.
        super.updateParentSettings()
        (getActivity() as? ToolbarMap)?.setViewTitle(getString(ai.homebase.resident.app.R.string.walmart_inhome))
        (getActivity() as? ToolbarMap)?.setNavigationIcon(essentialR.drawable.ic_nav_back)
        (getActivity() as? ToolbarMap)?.setOptionsMenu(0)
    }

    companion object {
        /**
         * Built from the simple class name and returned by getTAG.
         */
        val TAG: String = WalmartIntroFragment::class.java.simpleName
        fun newInstance() = WalmartIntroFragment()
    }

    /**
     * The bare BaseVM class is supplied because this screen needs no view model state.
     */
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java
}
