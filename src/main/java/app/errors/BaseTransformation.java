package app.errors;

public interface BaseTransformation {
    /**
     * Throws when the transformation is not in a valid state.
     */
    void validate();
}
