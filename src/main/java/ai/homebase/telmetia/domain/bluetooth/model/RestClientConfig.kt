/*
 * Holds the host URL, user id and token for the REST client; isValid requires all three to be
 * non-blank.
 */
package ai.homebase.telmetia.domain.bluetooth.model

data class RestClientConfig(
    val hostUrl: String? = null,
    val userId: String? = null,
    val token: String? = null
) {
    fun isValid(): Boolean =
        !hostUrl.isNullOrBlank() && !userId.isNullOrBlank() && !token.isNullOrBlank()
}
