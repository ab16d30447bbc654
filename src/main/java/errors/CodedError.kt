/*
 * Lets errors expose a string code, which may be null, beside their message.
 */
package errors

/** An error that carries a code next to its message. */
interface CodedError {
    val errorCode: String?
}
