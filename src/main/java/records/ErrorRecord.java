package records;

/**
 * One pending error, by its message.
 */
public final class ErrorRecord {
    private final String message;

    public ErrorRecord(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
