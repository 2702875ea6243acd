/*
 * Exception that carries a message and the exception that caused it, both passed to BaseException.
 */
package app.exception;

import base.BaseException;

public class AppCauseException extends BaseException {
    public AppCauseException(String message, Exception exception) {
        super(message, exception);
    }
}
