package errors;

/**
 * A state or event that carries the failure that caused it.
 */
public interface CauseHolder {
    Throwable getCause();
}
