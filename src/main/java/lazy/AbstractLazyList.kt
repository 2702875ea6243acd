package lazy

import elements.Element
import storage.StorageManager

/**
 * A read-only list whose elements are computed once, on first access.
 */
abstract class AbstractLazyList(
    protected val storageManager: StorageManager,
    compute: () -> List<Element>,
) : AbstractList<Element>() {
    private val computed by lazy { compute() }

    override val size: Int
        get() = computed.size

    override fun get(index: Int): Element = computed[index]
}
