/*
 * Shows the user's sessions in a list and lets them end one session or all of them. The base class
 * calls setupDagger, setupViewModel and setupUI. setupUI subscribes to the view model's state and
 * then asks for the sessions; each Loading, Failed or Success state is drawn into the empty-state
 * view or the list. Signing out everywhere asks for confirmation, then logs the app out on success
 * or shows a banner on failure.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentUserSessionsBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.extensions.android.color
import ai.homebase.auxiliary.model.UserSession
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap

import android.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class UserSessionsFragment: BaseFragment<SessionViewModel, FragmentUserSessionsBinding>() {
	companion object {
		val TAG: String = UserSessionsFragment::class.java.simpleName

		fun newInstance() = UserSessionsFragment()
	}

	@Inject
	lateinit var userRoleService: UserRoleService

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	private val userSessionVM: SessionViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(SessionViewModel::class.java)
	}

	override fun setupDagger() {
		getAuxComponent().inject((this))
	}

	/**
	 * Builds the view model from the injected factory, so setupDagger must already have run;
	 * reading the lateinit viewModelFactory earlier throws.
	 */
	override fun setupViewModel(): Boolean {
		viewModel = ViewModelProvider(this, viewModelFactory).get(SessionViewModel::class.java)
		return true
	}

	override fun getViewModelClass(): Class<SessionViewModel> {
		return SessionViewModel::class.java
	}

	override fun getContentView(): Int {
		return R.layout.fragment_user_sessions
	}

	override fun getTAG(): String {
		return TAG
	}

	override fun setupUI() {
		viewModel
			.viewState
			.observe(this, Observer {
				when (it) {
					is SessionViewModel.State.Loading -> {
						renderLoading()
					}
					is SessionViewModel.State.Failed -> {
						renderFailed()
					}
					is SessionViewModel.State.Success -> {
						renderSuccess(it.sessions)
					}
				}
			})
		// Requested only after the observer is attached, so the Loading and result states it emits
		// reach renderLoading, renderFailed or renderSuccess.
		viewModel.getSessions()
		self.buttonSignOutAll.setClickListener {
			val dialog = AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
				.setMessage(
					getString(R.string.do_you_want_to_sign_out_of_all_devices)
				)
				.setPositiveButton(getString(R.string.sign_out_all)) { _, _ ->
					viewModel.signOutAllSessions { status ->
						if (status) {
							// On success the whole app is logged out rather than the list being
							// reloaded.
							getAppManager().logout()
						} else {
							(activity as? SnackBarMap)?.displayTopBanner(getString(R.string.failed_sign_out_all_sessions_try_again), true)
						}
					}
				}
				.setNegativeButton(R.string.cancel) { _, _ ->

				}
				.create()
			dialog.show()
			// Colours the confirm button only after show(), since getButton returns null until the
			// dialog has been built; skipped when the fragment has no context.
			context?.let {
				val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
				button.setTextColor(it.color(R.color.homebase_red))
			}
		}
	}

	override fun updateParentSettings() {
		(activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
		(activity as? ToolbarMap)?.setViewTitle(getString(R.string.title_sessions_fragment))
	}

	private fun renderLoading() {
		self.emptyState.showLoader()
	}

	private fun renderFailed() {
		self.emptyState.hideLoader(true)
	}

	private fun renderSuccess(sessions: List<UserSession>) {
		// Without the current session id no list is built: the empty-state button is hidden and
		// the failed state is shown instead.
		var currentSessionId = getAppManager().requireUser().sessionData?.sessionId
		if (currentSessionId == null) {
			self.emptyState.hideButton()
			renderFailed()
		} else {
			self.rvSessions.layoutManager = LinearLayoutManager(context)
			// The first callback ends one session by id through the view model, and the second
			// logs the whole app out. Every Success state builds a new adapter.
			self.rvSessions.adapter = UserSessionAdapter(
				currentSessionId,
				sessions,
				{ id ->
					viewModel.signOutSession(id)
				},
				{
					getAppManager().logout()
				}
			)
			self.emptyState.hide()
		}

	}

}
