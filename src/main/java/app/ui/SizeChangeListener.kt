package app.ui

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.jvm.functions.Function1

/**
 * Resizes the owner's effects when the measured size changes.
 */
class SizeChangeListener(
    private val owner: SizeOwner
) : Function1<IntSize, Unit> {

    override fun invoke(sizeValue: IntSize) {
        // Check if size actually changed
        val newSize = sizeValue.toSize()
        // containerSize is written on every call, but the effects are resized only when the size
        // differs from the stored one.
        val hasChanged = newSize != owner.containerSize

        // Update owner state
        owner.containerSize = sizeValue.toSize()

        if (hasChanged) {
            // Extract width and height
            val width = sizeValue.width
            val height = sizeValue.height

            // Update sizes in various objects
            owner.topEffect.setSize(width, height)
            owner.bottomEffect.setSize(width, height)
            // The left and right effects take height first. A 1080 x 1920 size gives (1920, 1080)
            // for these.
            owner.leftEffect.setSize(height, width)
            owner.rightEffect.setSize(height, width)
            owner.topSecondaryEffect.setSize(width, height)
            owner.bottomSecondaryEffect.setSize(width, height)
            owner.leftSecondaryEffect.setSize(height, width)
            owner.rightSecondaryEffect.setSize(height, width)

            owner.invalidate()
            owner.updateEffects()
        }
    }
}
