package types;

/**
 * A reference to the type T, to resolve a value of.
 */
public interface TypeRef<T> {
}
