/*
 * Marker interface with no members; implementers share only the type.
 */
package common;

public interface BaseType {
}
