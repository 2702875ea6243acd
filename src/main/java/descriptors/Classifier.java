package descriptors;

/**
 * A class-like declaration found in a scope by name.
 */
public interface Classifier {
}
