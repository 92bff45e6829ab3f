package ai.homebase.auxiliary.extensions

/**
 * Convert nullable boolean to boolean or false if null
 * @return Boolean - true or false
 */
fun Boolean?.toBool(): Boolean {
    // Null maps to false, so unknown and false look the same.
    return this ?: false
}

/**
 * Convert a boolean to an Int
 * @return true to Int 1, false to Int 0
 */
fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
