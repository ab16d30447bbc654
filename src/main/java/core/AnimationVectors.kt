package core

/** Animation-core's two-value vector. */
typealias AnimationVector2D = androidx.compose.animation.core.AnimationVector2D

/** Animation-core's four-value vector. */
typealias AnimationVector4D = androidx.compose.animation.core.AnimationVector4D
