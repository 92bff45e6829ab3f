/*
 * Shows the external authorization page in a WebView and turns a message posted by its JavaScript
 * into a successful Result in the flow's shared view model. The URL is a string resource followed
 * by the signed-in user's id. Success is accepted only while the WebView's current page uses https
 * at that resource's host. Bridge calls arrive off the UI thread, so the state change is moved
 * onto uiScope.
 */
package ai.homebase.iot.presentation.lock.butterfly

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.essential.uiScope
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthLoginBinding
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

class ButterflyAuthLoginFragment :
    SplitScreenFragment<BaseVM, FragmentSplitButterflyAuthLoginBinding>() {

    // Shared with the parent flow fragment
    private val butterflyViewModel: ButterflyAuthFlowViewModel? by lazy {
        // Null when the fragment has no parent, and then postMessage changes no state.
        parentFragment?.let { ViewModelProvider(it).get(ButterflyAuthFlowViewModel::class.java) }
    }

    // ---------------------------------------------------------------------------------------------
    companion object {
        // region Variables
        private const val TAG = "ButterflyAuthLoginFragment"
        fun getTAG() = TAG

        // endregion


        // region Operation Functions
        fun newInstance(): ButterflyAuthLoginFragment {
            val args = Bundle()
            val fragment = ButterflyAuthLoginFragment()
            fragment.arguments = args
            return fragment
        }
        // endregion
    }

    // ---------------------------------------------------------------------------------------------
    override fun getContentView() = R.layout.fragment_split_butterfly_auth_login

    override fun getTAG() = Companion.TAG

    override fun setupUI() {
        setupWebView()
    }

    private fun setupWebView() {
        self.webview.settings.javaScriptEnabled = true
        self.webview.webViewClient = WebViewClient()

        // Without a signed-in user id the page is never loaded, even though the WebView is already
        // configured.
        val userId = appManager.user?.id ?: return
        // For user id 42 this is the setting elnorel_auth_url followed by "42".
        val url = getString(R.string.elnorel_auth_url) + userId

        // Registered before loadUrl so the page's scripts see the object under this name from the
        // first load; only methods marked JavascriptInterface are exposed.
        self.webview.addJavascriptInterface(this, "butterflyAuthSuccess")
        self.webview.loadUrl(url)
        Logger.error(url)
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        Logger.error("Post message: $message")
        uiScope.launch {
            if (isAuthHostPage()) {
                butterflyViewModel?.setAuthState(ButterflyAuthFlowViewModel.State.Result(true))
            }
        }
    }

    private fun isAuthHostPage(): Boolean {
        // The bridge can fire after the view is destroyed, so the view is checked before
        // self.webview is read.
        if (view == null) return false
        val current = self.webview.url ?: return false
        val page = Uri.parse(current)
        val expectedHost = Uri.parse(getString(R.string.elnorel_auth_url)).host
        return page.scheme == "https" && expectedHost != null &&
            expectedHost.equals(page.host, ignoreCase = true)
    }

    override fun getViewModelClass() = BaseVM::class.java
}
