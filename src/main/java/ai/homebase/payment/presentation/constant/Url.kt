package ai.homebase.payment.presentation.constant

/**
 * Constant object that contains urls
 *
 * */
object Url {

    /**
     * Kept as a compile-time constant so it can be used wherever a constant expression is
     * required.
     */
    const val legalUrl = "https://company.example/legal"
}
