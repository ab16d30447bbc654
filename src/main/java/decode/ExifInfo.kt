/*
 * NONE is one shared value for images that are upright and not mirrored.
 */
package decode

/** An image's EXIF rotation in degrees and whether it is mirrored. */
class ExifInfo(val rotationDegrees: Int, val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifInfo(0, false)
    }
}
