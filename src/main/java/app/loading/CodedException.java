/*
 * Unchecked exception that carries a string error code alongside its message and cause. The
 * two-string constructor passes a null cause.
 */
package app.loading;

import errors.CodedError;

public final class CodedException extends RuntimeException implements CodedError {

    public final String errorCode;

    public CodedException(String str, String str2) {
        this(str, str2, null);
    }

    @Override
    public final String getErrorCode() {
        return this.errorCode;
    }

    /**
     * Leaves the message to RuntimeException, which derives it from the cause's toString.
     */
    public CodedException(String str, Throwable th) {
        super(th);
        this.errorCode = str;
    }

    public CodedException(String str, String str2, Throwable th) {
        super(str2, th);
        this.errorCode = str;
    }
}
