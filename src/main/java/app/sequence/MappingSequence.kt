/*
 * Maps each source item lazily as it is read; flatMap passes the source, transformer and iterator
 * function to a FlatteningSequence.
 */
package app.sequence

class MappingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
) : Sequence<R> {
    fun <E> flatMap(
        iterator: (R) -> Iterator<E>,
    ): Sequence<E> = FlatteningSequence(sequence, transformer, iterator)

    /**
     * Each call opens a fresh source iterator.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val iterator = sequence.iterator()

        override fun hasNext() = iterator.hasNext()
        override fun next() = transformer(iterator.next())
    }
}
