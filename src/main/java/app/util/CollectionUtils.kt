/*
 * Small collection helpers, including presized hash containers whose capacity is about four thirds
 * of the expected size plus one, with a floor of 3.
 */
package app.util

/**
 * Adds value to collection if not-null.
 */
fun <T> MutableCollection<in T>.addIfNotNull(value: T?) {
    if (value != null) {
        add(value)
    }
}

/**
 * For example, 9 gives 9 + 3 + 1 = 13, while 0, 1 and 2 give 3.
 */
private fun initialCapacity(expectedSize: Int): Int {
    return if (expectedSize < 3) 3 else expectedSize + expectedSize / 3 + 1
}

fun <T> ArrayList<T>.compactList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(single())
    else -> also { it.trimToSize() }
}

/**
 * A repeated element keeps its first position but takes the index of its last occurrence, so [a,
 * b, a] gives {a=2, b=1}.
 */
fun <K> Iterable<K>.indexMap(): Map<K, Int> {
    val map: MutableMap<K, Int> = LinkedHashMap()
    var index = 0
    for (element in this) {
        map[element] = index++
    }
    return map
}

fun <K, V> newHashMap(expectedSize: Int) = HashMap<K, V>(initialCapacity(expectedSize))
fun <E> newHashSet(expectedSize: Int) = HashSet<E>(initialCapacity(expectedSize))
fun <E> newLinkedHashSet(expectedSize: Int) = LinkedHashSet<E>(initialCapacity(expectedSize))
