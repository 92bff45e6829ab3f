/*
 * Shows the locks available in a visitor's shared access session and keeps that list's screen in
 * step with AccessListViewModel. The session is put into the arguments by newInstance and read
 * lazily. setupUI registers the state observer before calling viewModel.init, and each state
 * switches the layout between a loader, an error or empty placeholder with a refresh button, and
 * the lock list with header texts. While the fragment is resumed, a timer checks the session's
 * access end every second. Once that time has passed, it clears the visitor and pops back past
 * SharedAccessEntryFragment. Back presses ask for confirmation before leaving the flow.
 */
package ai.homebase.shared_access.presentation.ui.fragment

import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.IFragmentNav
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.delayAction
import ai.homebase.essential.ioScope
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.FragmentAccessListBinding
import ai.homebase.shared_access.di.getAccessComponent
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.presentation.UCMockImages
import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService
import ai.homebase.shared_access.presentation.ui.AccessListViewModel
import ai.homebase.shared_access.presentation.ui.fragment.adapter.AccessListAdapter
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.IntroFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.KeyboardUtil

import android.app.AlertDialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

class AccessListFragment : BaseFragment<AccessListViewModel, FragmentAccessListBinding>() {

    /**
     * Used only by the timer in onResume to decide whether the session's access end has passed. It
     * is filled by setupDagger, so it must not be read before injection.
     */
    @Inject
    lateinit var dateExpireService: AccessListHeaderStateService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * One instance lives as long as the fragment, and renderHasDevices asks it to preload images
     * for every non-empty lock list it renders.
     */
    private val mockImages: UCMockImages = UCMockImages()

    companion object {
        val TAG = AccessListFragment::class.java.simpleName
        // Prefixed with TAG so the entry written by newInstance and read by accessCodeSession
        // cannot collide with other keys in the arguments bundle.
        private val ACCESS_CODE_SESSION_KEY = "$TAG:ACCESS_CODE_SESSION_KEY"

        // This is the only shown way to supply the session. A fragment built without it fails on
        // first use of accessCodeSession: requireArguments throws when there are no arguments, and
        // the cast fails when the key is absent.
        fun newInstance(accessCodeSession: AccessCodeSession): AccessListFragment =
            AccessListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ACCESS_CODE_SESSION_KEY, accessCodeSession)
                }
            }
    }

    override fun setupDagger() {
        getAccessComponent(this).inject(this)
    }

    /**
     * Read from the arguments on first access and cached afterwards, so every later refresh and
     * timer tick uses the same session object.
     */
    private val accessCodeSession by lazy {
        requireArguments()[ACCESS_CODE_SESSION_KEY] as AccessCodeSession
    }

    private fun renderHasDevices(
        lockList: List<Lock>,
        accessCodeState: UiText,
        accessCodeStatus: UiText,
        updateLockList: Boolean
    ) {
        // An empty list shows the empty placeholder instead, so the header texts and greeting are
        // not touched in that case.
        if (lockList.isEmpty()) {
            return renderEmpty()
        }

        mockImages.preLoadLockImages(lockList, context = requireContext())

        // When updateLockList is false, the adapter is left as it is and only the header texts,
        // greeting and content visibility are refreshed.
        when (updateLockList) {
            true -> {
                if (self.rvAccessList.adapter == null) {
                    self.rvAccessList.layoutManager = LinearLayoutManager(context)

                    self.rvAccessList.adapter = AccessListAdapter(
                        lockList,
                        (appManager.user as? UserVisitor?)?.buildings ?: listOf(),
                        {
                            // The first callback opens lock details for the tapped lock as an
                            // added fragment, with this fragment passed as its parent.
                            LockInfoFragment.newInstance(it).also { fragment ->
                                (activity as IFragmentNav).addFragment(fragment, this, fragment.getTAG())
                            }
                        },
                        {
                            startUnlockAction(it)
                        })
                    return
                } else {
                    // Later updates push the new list into the existing adapter. The type check
                    // skips the update if some other adapter is attached.
                    val adapter = self.rvAccessList.adapter
                    if (adapter is AccessListAdapter) {
                        adapter.updateLockList(lockList)
                    }
                }
            }

            else -> {}
        }

        self.tvAccessCodeState.text = accessCodeState.asString(requireContext())

        self.tvAccessCodeStatus.text = accessCodeStatus.asString(requireContext())

        (appManager.user as? UserVisitor?)?.nickname.let {
            if (it.isNullOrEmpty()) {
                self.tvGreeting.gone()
            } else {
                // The nickname is the only format argument passed to formatted_hello_str.
                self.tvGreeting.text = String.format(getString(R.string.formatted_hello_str), it)
                self.tvGreeting.visible()
            }
        }

        // Hides the placeholder and shows the scrolling content in one constraint change on
        // clParent. The loading, error and empty renders make the opposite change.
        ConstraintAnimationUtil(self.clParent)
            .setVisibility(self.emptyState.id, View.GONE)
            .setVisibility(self.nsvContent.id, View.VISIBLE)
            .apply()
    }

    /**
     * Wi-Fi locks open WifiEngageFragment in the split screen, with "list" as its second argument.
     * Other locks open SchlageEngageFragment only when Bluetooth permissions are already granted;
     * otherwise the tap does nothing. The host activity must be a BasePermissionActivity, or the
     * cast throws.
     */
    private fun startUnlockAction(lock: Lock) {
        when (lock.isWifiLock) {
            true -> WifiEngageFragment.newInstance(lock, "list")
                .also {
                    (requireActivity() as IFragmentNav).addSplitScreenFragment(
                        it,
                        it.getTAG()
                    )
                }

            false -> {
                if ((requireActivity() as BasePermissionActivity).hasBluetoothPermissions()) {
                    SchlageEngageFragment.newInstance(lock, false).also { fragment ->
                        (activity as? FragmentNavMap)?.startMenuFragment(
                            fragment,
                            fragment.getTAG()
                        )
                    }
                }
            }
        }

    }

    private fun renderLoading() {
        // Reuses the empty-state view as the loading indicator, so the list content is hidden
        // while devices load.
        self.emptyState.showLoader()
        ConstraintAnimationUtil(self.clParent)
            .setVisibility(self.emptyState.id, View.VISIBLE)
            .setVisibility(self.nsvContent.id, View.GONE)
            .apply()
    }

    private fun renderError() {
        self.emptyState.apply {
            setLottieAnim(R.raw.tumbleweed)

            showEmptyState()

            setHeaderText(getString(R.string.error_loading))

            setDescriptionText(getString(R.string.tap_refresh_to_try_again))

            setButtonText(getString(R.string.refresh))

            showButton()

            // Retries loading with the same cached session that was used for the first load.
            setButtonClickListener { viewModel.getDevices(accessCodeSession) }
        }
        ConstraintAnimationUtil(self.clParent)
            .setVisibility(self.emptyState.id, View.VISIBLE)
            .setVisibility(self.nsvContent.id, View.GONE)
            .apply()
    }

    private fun renderEmpty() {
        self.emptyState.apply {
            setImageIcon(ai.homebase.view.R.drawable.ic_gray_circle)
            // The door glyph is drawn as a font icon at size 34 over the gray circle set just
            // above.
            setFontAwesomeIcon(getString(R.string.fa_door), 34f)
            showEmptyState()
            setHeaderText(getString(R.string.no_doors_added))
            setDescriptionText(getString(R.string.access_list_empty_description))
            setButtonText(getString(R.string.refresh))
            showButton()
            setButtonClickListener { viewModel.getDevices(accessCodeSession) }
        }
        ConstraintAnimationUtil(self.clParent)
            .setVisibility(self.emptyState.id, View.VISIBLE)
            .setVisibility(self.nsvContent.id, View.GONE)
            .apply()
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment and built by the injected factory, so setupDagger must have run
        // first.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccessListViewModel::class.java]
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_access_list

    override fun getTAG(): String = TAG

    /**
     * The observer is attached before viewModel.init, so states posted during init reach the
     * render methods. The intro split screen opened here passes an empty visitorName, unlike the
     * header click.
     */
    override fun setupUI() {
        delayAction {
            KeyboardUtil.hide(activity)
        }

        viewModel.accessListState.observe(this) {
            when (it) {
                AccessListViewModel.State.Error -> renderError()
                is AccessListViewModel.State.HasDevices -> renderHasDevices(
                    it.locks,
                    it.headerState.state,
                    it.headerState.status,
                    it.updateLockList
                )

                AccessListViewModel.State.Loading -> renderLoading()
            }
        }

        setupListeners()

        viewModel.init(accessCodeSession)

        IntroFragment.newInstance(
            accessCode = accessCodeSession.visitor.accessCode, visitorName = ""
        ).also { introFragment ->
            (requireActivity() as IFragmentNav).addSplitScreenFragment(
                introFragment, introFragment.getTAG()
            )
        }
    }

    private fun setupListeners() {
        // Reopens the intro screen with the visitor's nickname, or "" when there is no visitor
        // user or no nickname.
        self.clHeader.setOnClickListener {
            IntroFragment.newInstance(
                accessCode = accessCodeSession.visitor.accessCode,
                visitorName = (appManager.user as? UserVisitor?)?.nickname ?: ""
            ).also { introFragment ->
                (requireActivity() as IFragmentNav).addSplitScreenFragment(
                    introFragment, introFragment.getTAG()
                )
            }
        }

        self.swipeRefresh.setOnRefreshListener {
            // The swipe indicator is dismissed at once, and the empty-state loader is shown in its
            // place while getDevices runs.
            self.swipeRefresh.isRefreshing = false

            self.emptyState.showLoader()

            viewModel.getDevices(accessCodeSession)
        }
    }

    /**
     * Holds the expiry timer subscription. clear, rather than dispose, lets the same container
     * accept a new timer on the next onResume.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onPause() {
        super.onPause()
        // Stops the expiry timer whenever the fragment leaves the foreground, so no navigation is
        // attempted while paused.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Checks every second whether the access code has expired and leaves the shared access flow if so
        compositeDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // interval first emits one second after subscribing. The ticks run on the
                    // computation scheduler but are delivered on the main thread, so the
                    // navigation below runs on the UI thread. clearVisitor runs on ioScope, and
                    // the navigation does not wait for it to finish.
                    if (dateExpireService.isExpired(accessCodeSession.visitor.accessCode.accessEnd)) {
                        ioScope.launch {
                            appManager.clearVisitor()
                        }

                        (activity as? FragmentNavMap)?.hideMenuCover()
                        (activity as? FragmentNavMap)?.popBackStack(
                            SharedAccessEntryFragment.TAG,
                            true
                        )
                    }
                }
        )
    }

    /**
     * Cancel restores the toolbar through updateParentSettings. Continue clears the visitor on
     * ioScope, then pops the back stack and resets the title and navigation icon.
     */
    override fun onChildBackPress() {
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setIcon(ai.homebase.essential.R.drawable.hb_logo_icon)
            .setTitle(R.string.alert_dialog_exit_homebase_access)
            .setMessage(R.string.alert_dialog_exit_homebase_access_message)
            .setNegativeButton(R.string.cancel) { _, _ ->
                updateParentSettings()
            }
            .setPositiveButton(R.string.text_continue) { _, _ ->
                ioScope.launch {
                    appManager.clearVisitor()
                    // lifecycleScope runs the UI work on the main thread and is cancelled if the
                    // fragment's lifecycle ends before clearVisitor returns.
                    lifecycleScope.launch {
                        (activity as? FragmentNavMap)?.popBackStack()

                        (requireActivity() as ToolbarMap).setViewTitle("")

                        (requireActivity() as ToolbarMap).setNavigationIcon(0)
                    }
                }
            }.show()
    }

    /**
     * Sets an empty title, clears and then shows the toolbar logo, and sets an untinted exit icon
     * as navigation. The host activity must implement ToolbarMap, or each cast throws.
     */
    override fun updateParentSettings() {
        (activity as ToolbarMap).setViewTitle("")
        (activity as ToolbarMap).setToolbarLogo(null)
        (activity as ToolbarMap).showToolBarLogo()

        (activity as ToolbarMap).setNavigationIcon(R.drawable.ic_exit_button)
        (activity as ToolbarMap).removeNavigationIconTint()
    }

    /**
     * Returns the same class that setupViewModel requests from the provider.
     */
    override fun getViewModelClass(): Class<AccessListViewModel> {
        return AccessListViewModel::class.java
    }
}
