/*
 * Picks its result by kind.
 */
package functions

/** Merged lambdas of FinishCodeReceiverImpl: 15 gives the finish code, 14 the log line of the result. */
class IndexedFunction(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Any? {
    /**
     * Any kind other than 15 gives the log text; for example, value OK gives "onFinishCode: result
     * OK".
     */
    override fun invoke(): Any? = when (kind) {
        15 -> value
        else -> "onFinishCode: result $value"
    }
}
