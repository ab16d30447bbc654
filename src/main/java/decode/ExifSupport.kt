/*
 * Set membership is an exact string match, so lookups must use these lowercase forms.
 */
package decode

/** The image types whose EXIF orientation is read. */
object ExifSupport {
    @JvmField
    val supportedMimeTypes: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
