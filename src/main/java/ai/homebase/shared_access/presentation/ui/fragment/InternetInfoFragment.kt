/*
 * Shows a Wi-Fi plan screen with a title, a description whose opening characters are struck
 * through, and a password that can be revealed or copied. The fragment only renders views and
 * forwards taps. The password and its shown or hidden state live in InternetInfoViewModel, which
 * the fragment seeds in setupUI and then observes. setPassword must run before any tap, because
 * the view model's toggle and copy both read the stored password with a non-null assertion.
 */
package ai.homebase.shared_access.presentation.ui.fragment

import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.FragmentInternetInfoBinding
import ai.homebase.view.ui.PillStyle

import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.widget.TextView

class InternetInfoFragment : BaseFragment<InternetInfoViewModel, FragmentInternetInfoBinding>() {

  companion object {
    fun newInstance(): InternetInfoFragment = InternetInfoFragment().apply {
      arguments = Bundle()
    }

    val TAG: String = InternetInfoFragment::class.java.simpleName
  }

  override fun getContentView(): Int = R.layout.fragment_internet_info

  override fun getTAG(): String {
    return TAG
  }

  override fun setupUI() {
    self.tvTitle.setText(getString(R.string.extreme))
    // Setting the text as SPANNABLE is what lets the cast to Spannable below succeed; with the
    // default buffer type the cast would fail.
    self.tvDescription.setText(
      getString(R.string.wifi_description),
      TextView.BufferType.SPANNABLE,
    )
    self.tvTierDescription.setText(getString(R.string.wifi_tier_description))
    val spannable = self.tvDescription.text as Spannable
    // Strikes through characters 0 to 10, so the description string must be at least 11 characters
    // long or setSpan throws.
    spannable.setSpan(StrikethroughSpan(), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setupListeners()

    viewModel.setPassword("WIFI_PASSWORD_PLACEHOLDER")
  }

  private fun setupListeners() {
    self.pillShowPassword.setClickListener {
      viewModel.togglePasswordState()
    }
    self.tvPassword.setOnClickListener {
      viewModel.copyPasswordToClipboard(requireContext())
    }
    // Each emitted state rewrites both the password text and the pill's label and style, so the
    // two views always match the current state.
    viewModel.passwordState.observe(this) {
      when (it) {
        InternetInfoViewModel.PasswordState.Hidden -> {
          self.tvPassword.text = getString(R.string.password_dots)
          self.pillShowPassword.setText(getString(R.string.show))
          self.pillShowPassword.setPillStyle(PillStyle.Light)
        }
        is InternetInfoViewModel.PasswordState.Show -> {
          self.tvPassword.text = it.password
          self.pillShowPassword.setText(getString(R.string.hide))
          self.pillShowPassword.setPillStyle(PillStyle.Dark)
        }
      }
    }
  }

  override fun updateParentSettings() {
    (activity as ToolbarMap).setViewTitle(getString(R.string.wifi_plan))
    (activity as ToolbarMap).setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_empty)
  }

  override fun getViewModelClass() = InternetInfoViewModel::class.java
}
