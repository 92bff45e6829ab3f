/*
 * Shows one lock passed in through the fragment arguments: its name, an image loaded with rounded
 * corners, and three actions. The access button opens an engage screen in split-screen view and
 * chooses the Wi-Fi path or the Bluetooth path from lock.isWifiLock. The help row opens the
 * Intercom messenger, and the how-to row opens a fixed web address. setupDagger must run before
 * any tap so that the lateinit intercomService is set. The base view model class is used because
 * this screen keeps no state.
 */
package ai.homebase.shared_access.presentation.ui.fragment

import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.IFragmentNav
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.FragmentAccessInfoBinding
import ai.homebase.shared_access.di.getAccessComponent
import ai.homebase.shared_access.presentation.UCMockImages

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

class LockInfoFragment : BaseFragment<BaseVM, FragmentAccessInfoBinding>() {

  @Inject
  lateinit var intercomService: IntercomService

  companion object {
    fun newInstance(lock: Lock): LockInfoFragment = LockInfoFragment().apply {
      arguments = Bundle().apply {
        putParcelable(LOCK_KEY, lock)
      }
    }

    val TAG: String = LockInfoFragment::class.java.simpleName

    private val LOCK_KEY: String = "$TAG:LOCK_KEY"
  }

  /**
   * Read on first use, so the fragment must be built through newInstance; with no arguments
   * requireArguments throws, and a missing key makes the cast fail.
   */
  private val lock: Lock by lazy {
    requireArguments()[LOCK_KEY] as Lock
  }

  private val mockImages = UCMockImages()

  override fun setupDagger() {
    getAccessComponent(this).inject(this)
  }

  override fun getContentView(): Int = R.layout.fragment_access_info

  override fun getTAG(): String {
    return TAG
  }

  override fun setupUI() {
    self.tvLockName.text = lock.name

    setupListeners()
    // Corners are rounded with a 50-pixel radius, and if the load fails i_example_image is shown
    // instead.
    Glide.with(this)
      .load(mockImages.getLockImage(lock))
      .apply(
        RequestOptions()
          .transform(RoundedCorners(50))
          .error(R.drawable.i_example_image),
      )
      .into(self.ivLocation)
  }

  private fun setupListeners() {
    self.ivAccessButton.setOnClickListener {
      if (lock.isWifiLock) {
        val fragment = WifiEngageFragment.newInstance(lock, "")
        (requireActivity() as IFragmentNav).addSplitScreenFragment(fragment, fragment.getTAG())
      } else {
        // Without Bluetooth permissions the tap does nothing; the activity must be both a
        // BasePermissionActivity and an IFragmentNav for these casts to succeed.
        val isPermissionGranted = (requireActivity() as BasePermissionActivity).hasBluetoothPermissions()
        if (isPermissionGranted) {
          val fragment = SchlageEngageFragment.newInstance(lock, false)
          (requireActivity() as IFragmentNav).addSplitScreenFragment(fragment, fragment.getTAG())
        }
      }
    }

    self.lineHelp.setOnClickListener {
      intercomService.displayMessenger()
    }
    self.lineHowToUse.setOnClickListener {
      startUriIntent("https://www.youtube.com/watch?v=D9PaqKbX3dI")
    }
  }

  override fun updateParentSettings() {
    (activity as ToolbarMap).setViewTitle("Door")
    (activity as ToolbarMap).setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_empty)
  }

  private fun startUriIntent(string: String) {
    // Opens the parsed Uri with whichever installed app handles ACTION_VIEW for it.
    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = Uri.parse(string)
    startActivity(browserIntent)
  }

  override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java
}
