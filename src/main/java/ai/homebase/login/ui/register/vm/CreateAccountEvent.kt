/*
 * Create-account screen events: a date picker with an optional preset date, missing required
 * fields, a birthday error, and creation success or failure.
 */
package ai.homebase.login.ui.register.vm

sealed class CreateAccountEvent {
  data class ShowDatePicker(val date: String?) : CreateAccountEvent()
  object RequireFirstName : CreateAccountEvent()
  object RequireLastName : CreateAccountEvent()
  object RequirePhone : CreateAccountEvent()
  object RequireBirthdate : CreateAccountEvent()
  object BirthdayError : CreateAccountEvent()
  object CreateAccountSuccess : CreateAccountEvent()
  object CreateAccountFailure : CreateAccountEvent()
}
