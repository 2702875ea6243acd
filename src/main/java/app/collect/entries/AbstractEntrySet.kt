package app.collect.entries

import kotlin.collections.AbstractMutableSet

/**
 * contains and remove are final and pass straight to matchesEntry and removeEntry, which
 * subclasses supply.
 */
abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    fun containsEntry(element: E): Boolean {
        return matchesEntry(element)
    }

    abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean

    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    // Arguments that are not map entries are answered with false before reaching these
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
