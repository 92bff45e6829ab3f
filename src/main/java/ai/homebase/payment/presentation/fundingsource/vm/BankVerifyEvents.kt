/*
 * One-shot outcomes of bank verification, with Idle as the starting value.
 */
package ai.homebase.payment.presentation.fundingsource.vm

sealed class BankVerifyEvents {
  object Idle : BankVerifyEvents()

  object BankVerifySuccess : BankVerifyEvents()
}
