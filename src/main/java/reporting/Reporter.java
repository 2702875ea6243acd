package reporting;

import java.util.List;

import records.ErrorRecord;

public final class Reporter {
    private Reporter() {
    }

    /**
     * The exception to throw for errors that were still pending; its message lists them.
     */
    public static IllegalStateException pendingErrors(List<ErrorRecord> errors) {
        return new IllegalStateException("Pending errors: " + errors);
    }
}
