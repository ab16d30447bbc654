package foundation

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Foundation's semantics keys. */
object FoundationSemantics {
    /** The lambda that reads a node's current state value. */
    val stateKey = SemanticsPropertyKey<() -> Any?>("State")
}
