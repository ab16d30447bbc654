package motion

/** The animation spec a scroll runs with. */
typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<Float>
