/*
 * Two bank account kinds whose toString gives the lowercase name.
 */
package ai.homebase.payments.enum_

import java.util.Locale

enum class BankAccountType {
  Savings, Checking;

  override fun toString () = name.lowercase(Locale.getDefault())
}
