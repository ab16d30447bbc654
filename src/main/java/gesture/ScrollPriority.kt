package gesture

/** Compose's MutatePriority: who wins when two scrolls overlap. */
typealias ScrollPriority = androidx.compose.foundation.MutatePriority
