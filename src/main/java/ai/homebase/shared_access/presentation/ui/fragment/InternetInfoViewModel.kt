/*
 * Holds the Wi-Fi password and whether it is visible. The state starts as Hidden and flips on each
 * toggle, and Show carries the password so observers need no second read.
 */
package ai.homebase.shared_access.presentation.ui.fragment

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.shared_access.R

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class InternetInfoViewModel : BaseVM() {

  /**
   * Has no initial value, so togglePasswordState and copyPasswordToClipboard throw until
   * setPassword has been called.
   */
  private val _password = MutableLiveData<String>()

  private val _passwordState = MutableLiveData<PasswordState>(PasswordState.Hidden)
  val passwordState: LiveData<PasswordState> = _passwordState

  fun setPassword(password: String) {
    _password.value = password
  }

  fun togglePasswordState() {
    val password = _password.value!!
    // From Hidden the result is Show with the current password; from Show, or any other value, it
    // goes back to Hidden.
    _passwordState.value = when (passwordState.value) {
      PasswordState.Hidden -> PasswordState.Show(password)
      else -> PasswordState.Hidden
    }
  }

  fun copyPasswordToClipboard(parent: Context) {
    val password = _password.value!!
    val clipboard = parent.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(parent.getString(R.string.network_password), password)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(parent, parent.getString(R.string.network_password_copied_to_clipboard), Toast.LENGTH_SHORT).show()
  }

  sealed class PasswordState {
    object Hidden : PasswordState()
    class Show(val password: String) : PasswordState()
  }
}
