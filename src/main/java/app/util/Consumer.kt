/*
 * A single-method callback taking one value, usable with Kotlin lambdas.
 */
package app.util

fun interface Consumer<T> {
    fun accept(t: T)
}
