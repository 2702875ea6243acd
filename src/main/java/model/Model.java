/*
 * Marker interface with no members; implementers share only the type.
 */
package model;

public interface Model {
}
