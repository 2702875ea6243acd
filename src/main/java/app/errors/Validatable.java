package app.errors;

public interface Validatable {
    /**
     * Throws when this is not in a valid state.
     */
    void validate();
}
