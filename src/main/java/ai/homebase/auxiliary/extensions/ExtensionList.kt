package ai.homebase.auxiliary.extensions

infix fun <E> Iterable<E>.update(obj: E): List<E> {
    // Matching uses equals, so this only has an effect when equal elements can still differ.
    return this.map { if (it == obj) obj else it }
}

fun <E> Iterable<E>.replace(old: E, new: E): List<E> {
    return this.map { if (it == old) new else it }
}

/**
 * Get a new list with a [elem] replacement at index [index]
 * @param index The index at which you want to replace
 * @param elem The [elem] replacement
 * @return The new list with the updated value
 */
fun <E> Iterable<E>.updated(index: Int, elem: E): List<E> {
    // An out-of-range index leaves every element unchanged.
    return this.mapIndexed { i, item -> if (i == index) elem else item }
}
