/*
 * Names why the sheet closed; the only reason is a user close.
 */
package flow

/** Why the payment sheet closed. */
enum class CloseReason {
    CLOSED_BY_USER
}
