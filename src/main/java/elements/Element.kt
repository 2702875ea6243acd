package elements

/**
 * An element of a lazy list.
 */
interface Element
