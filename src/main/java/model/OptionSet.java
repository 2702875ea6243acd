package model;

/**
 * The options a domain model exposes.
 */
public interface OptionSet {
}
