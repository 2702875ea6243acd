package storage

/**
 * Owns the lazily computed values of a scope or list.
 */
interface StorageManager
