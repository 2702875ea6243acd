package model;

/**
 * A value a Transformer maps.
 */
public interface Value {
}
