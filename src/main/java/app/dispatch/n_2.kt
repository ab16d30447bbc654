package app.dispatch

/** Merged log lines (kind 18: the view-models provider made a view model). */
class n_2(private val kind: Int, private val value: Any?) : () -> String {
    override fun invoke(): String = when (kind) {
        18 -> "create: got $value"
        else -> value.toString()
    }
}
