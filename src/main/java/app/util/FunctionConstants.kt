/*
 * Shared function instances. getAlwaysTrue casts one lambda to any element type, which is sound
 * because the lambda never reads its argument.
 */
package app.util

private val identityFunction: (Any?) -> Any? = { it }
private val alwaysTrue: (Any?) -> Boolean = { true }
private val nullFunction: (Any?) -> Any? = { null }
private val noOpConsumer: (Any?) -> Unit = {}
private val noOpBiConsumer: (Any?, Any?) -> Unit = { _, _ -> }
private val noOpTriConsumer: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }

@Suppress("UNCHECKED_CAST")
fun <T> getAlwaysTrue(): (T) -> Boolean = alwaysTrue as (T) -> Boolean

fun getNoOpTriConsumer(): (Any?, Any?, Any?) -> Unit = noOpTriConsumer
