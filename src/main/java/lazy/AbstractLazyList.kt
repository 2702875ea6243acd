package lazy

import elements.Element2
import storage.StorageManager

/**
 * A read-only list whose elements are computed once, on first access.
 */
abstract class AbstractLazyList(
    protected val storageManager: StorageManager,
    compute: () -> List<Element2>,
) : AbstractList<Element2>() {
    private val computed by lazy { compute() }

    override val size: Int
        get() = computed.size

    override fun get(index: Int): Element2 = computed[index]
}
