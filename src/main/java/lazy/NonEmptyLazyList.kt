package lazy

import elements.Element
import storage.StorageManager

/**
 * В этой реализации всегда есть хотя бы один элемент
 */
class NonEmptyLazyList(
    storageManager: StorageManager,
    compute: () -> List<Element>,
) : AbstractLazyList(storageManager, compute) {

    /**
     * Fixed to false by contract; the computed list is never inspected.
     */
    override fun isEmpty(): Boolean = false
}
