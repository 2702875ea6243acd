package app.sequence

/**
 * Filters lazily: source items that fail the predicate are skipped, and the source is read only as
 * far as the next matching item.
 */
class FilterSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {
    private inner class FilteringIterator : Iterator<T> {
        private val iterator = sequence.iterator()

        private var state = -1 // -1 for unknown, 0 for no more, 1 for have next item
        private var pending: T? = null

        // Reads source items until one passes the predicate; the sequence ends when the source does
        private fun advance() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate.invoke(item)) {
                    state = 1
                    pending = item
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            // Repeated hasNext calls read the source for one matching item at most. They only
            // advance while the state is unknown.
            if (state == -1) advance()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) {
                advance()
            }
            // A state of 0 is final, because advance runs only from -1.
            if (state == 0) throw NoSuchElementException()

            // Clearing pending drops the reference to the returned item. Resetting the state to -1
            // makes the next call read from the source again.
            val result = pending
            pending = null
            state = -1

            // The cast restores T from T?, so a null item is returned as is when T is nullable.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }

    override fun iterator(): Iterator<T> = FilteringIterator()
}
