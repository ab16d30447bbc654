/*
 * Unchecked exception that carries only a string error code, with no message or cause set.
 */
package app.loading;

import errors.CodedError;

public final class SimpleCodedException extends RuntimeException implements CodedError {

    public final String errorCode;

    public SimpleCodedException(String str) {
        this.errorCode = str;
    }

    @Override
    public final String getErrorCode() {
        return this.errorCode;
    }
}
