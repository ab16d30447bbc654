/*
 * Lets error types expose the underlying throwable, which may be null.
 */
package errors

/** Something that carries the failure it stands for. */
interface CauseHolder {
    val cause: Throwable?
}
