/*
 * Turns a leading major.minor.patch string into one integer, major*10000 + minor*100 + patch. For
 * example, "2.13.4-beta" gives 21304, and a string without a match gives 0.
 */
package ai.homebase.auxiliary.services

object VersionService {
    val versionRegex = Regex("^[0-9]+\\.[0-9]+\\.[0-9]+")

    fun getVersion(version: String): Int {
        val groups = versionRegex.find(version)
        return groups?.let {
            val semantic = it.groupValues
                .first()
                .split(".")
            return (semantic[0]).toInt() * 10000 + (semantic[1]).toInt() * 100 + (semantic[2]).toInt()
        } ?: 0
    }
}
