/*
 * Shows a settings panel where the user closes it or picks a lock sync type. A chosen type is
 * written to the MultiSyncViewModel owned by the fragment found under MultiSyncFragment.TAG, and
 * the panel then closes through a back press. Because that view model comes from the other
 * fragment's ViewModelProvider, both fragments share one instance. If that fragment is not found,
 * the choice is dropped but the panel still closes.
 */
package ai.homebase.iot.presentation.lock

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitMultiSyncSettingsBinding
import ai.homebase.iot.presentation.enums.LockSyncType
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

class MultiSyncSettingsFragment : SplitScreenFragment<BaseVM, FragmentSplitMultiSyncSettingsBinding>(){
  /**
   * Resolved lazily on first use, so the lookup happens at click time; it stays null if no
   * fragment is registered under that tag.
   */
  val multiSyncViewModel: MultiSyncViewModel? by lazy {
    getFragment(MultiSyncFragment.TAG)?.run {
      ViewModelProvider(this).get(MultiSyncViewModel::class.java)
    }
  }
  override fun getContentView(): Int = R.layout.fragment_split_multi_sync_settings

  companion object {
    val TAG: String = MultiSyncSettingsFragment::class.java.simpleName

    fun newInstance() = MultiSyncSettingsFragment().apply { arguments = Bundle() }
  }

  override fun getTAG(): String {
    return TAG
  }

  override fun setupUI() {
    self.itemClose.setClickListener {
      activity?.onBackPressed()
    }

    self.itemLockMaintenance.setClickListener {
      // The type is set before the back press so the owning fragment can read it once it is shown
      // again.
      multiSyncViewModel?.apply {
        setSyncType(LockSyncType.PerformLockMaintenance)
      }
      activity?.onBackPressed()
    }

    self.itemUpdateKeyAccess.setClickListener {
      multiSyncViewModel?.apply {
        setSyncType(LockSyncType.UpdateKeyAccess)
      }
      activity?.onBackPressed()
    }
  }

  override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java
}
