/*
 * Holds the state values a theme check reads.
 */
package flow

/** The sheet's theme check input: the values of the state it validates. */
class FlowWrapper(val state: State) {

    /** The checked values. */
    class State(private val values: Map<String, Any?>) {
        /**
         * toMap returns a copy, so callers cannot change the held values.
         */
        fun snapshot(): Map<String, Any?> = values.toMap()
    }
}
