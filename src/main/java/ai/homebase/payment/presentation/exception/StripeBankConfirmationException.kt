package ai.homebase.payment.presentation.exception

/**
 * an exception on the verification of the stripe bank payment
 * @param message error message
 * */
class StripeBankConfirmationException(message: String) : Exception(message)
