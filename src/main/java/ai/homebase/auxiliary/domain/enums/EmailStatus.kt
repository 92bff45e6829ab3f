/*
 * Turns an HTTP status code into an email check outcome.
 */
package ai.homebase.auxiliary.domain.enums

enum class EmailStatus {
    Valid, //200
    NotFound, //400
    NotActive, //424
    NotVerified, //428
    VerificationExpired, // 412
    ValidationError, // 422
    Unknown;

    companion object {
        fun fromHttpCode(code: Int) = when (code) {
            in 200..299 -> Valid
            400 -> NotFound
            412 -> VerificationExpired
            422 -> ValidationError
            424 -> NotActive
            428 -> NotVerified
            else -> Unknown
        }
    }
}
