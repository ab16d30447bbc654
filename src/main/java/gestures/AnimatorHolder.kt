package gestures

/** foundation's ScrollScope. */
typealias AnimatorHolder = androidx.compose.foundation.gestures.ScrollScope
