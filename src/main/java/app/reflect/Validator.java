/*
 * Predicate that decides whether a single string is acceptable.
 */
package app.reflect;

public interface Validator {
    boolean isValid(String word);
}
