package app.sequence

/**
 * Maps each source item with transformer, then yields every element of the iterator made from the
 * result, in order.
 */
class FlatteningSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>,
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        private val source = sequence.iterator()
        private var items: Iterator<E>? = null

        override fun hasNext(): Boolean {
            while (items?.hasNext() != true) {
                if (!source.hasNext()) return false
                items = iterator.invoke(transformer(source.next()))
            }
            return true
        }

        override fun next(): E {
            if (!hasNext()) throw NoSuchElementException()
            return items!!.next()
        }
    }
}
