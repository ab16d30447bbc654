/*
 * Checks that a TransformOrigin turned into a two-component animation vector keeps its x fraction
 * as v1 and its y fraction as v2, and that converting the vector back gives an equal origin; the y
 * value of -1 shows that values outside 0..1 pass through both ways unchanged.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.TransformOrigin
import org.junit.Assert.assertEquals
import org.junit.Test

class VectorConverterFactoryTest {

    @Test
    fun transformOriginSurvivesTheVectorRoundTrip() {
        val origin = TransformOrigin(0.25f, -1f)
        val vector = VectorConverterFactory.transformOriginToVector(origin) as AnimationVector2D
        assertEquals(0.25f, vector.v1)
        assertEquals(-1f, vector.v2)
        assertEquals(origin, VectorConverterFactory.vectorToTransformOrigin(vector))
    }
}
