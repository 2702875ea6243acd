/*
 * Collects error records and turns them into one thrown exception: validate() throws the
 * Reporter.pendingErrors result for all collected records.
 */
package app.errors;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import records.ErrorRecord;
import reporting.Reporter;

public class ErrorStack implements Validatable {
    private final Stack<ErrorRecord> errors = new Stack();

    private List<ErrorRecord> takeErrors() {
        // Copying before clearing keeps the thrown list intact, in insertion order.
        List<ErrorRecord> list = new ArrayList(this.errors);
        clearErrors();
        return list;
    }

    @Override
    public void validate() {
        if (!this.errors.isEmpty()) {
            throw Reporter.pendingErrors(takeErrors());
        }
    }

    public void clearErrors() {
        this.errors.clear();
    }
}
