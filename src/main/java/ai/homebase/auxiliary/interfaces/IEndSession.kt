package ai.homebase.auxiliary.interfaces

/**
 * Contract for ending the session; doLogout neither takes arguments nor reports completion.
 */
interface IEndSession {
    /* Method to Logout /Clear Session */
    fun doLogout()
}
