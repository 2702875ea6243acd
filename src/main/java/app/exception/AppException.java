/*
 * Exception that carries only a message, passed to BaseException with no cause.
 */
package app.exception;

import base.BaseException;

public class AppException extends BaseException {
    public AppException(String message) {
        super(message);
    }
}
