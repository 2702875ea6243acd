package functions

/**
 * Computes a value when asked.
 */
fun interface Computation<out T> {
    fun compute(): T
}
