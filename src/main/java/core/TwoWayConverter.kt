package core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter as AnimationConverter

/** A converter to an animation vector and back, from two untyped functions. */
@Suppress("UNCHECKED_CAST")
fun TwoWayConverter(
    convertToVector: (Any?) -> Any?,
    convertFromVector: (Any?) -> Any?,
): androidx.compose.animation.core.TwoWayConverter<Any?, AnimationVector> =
    AnimationConverter({ convertToVector(it) as AnimationVector }, { convertFromVector(it) })
