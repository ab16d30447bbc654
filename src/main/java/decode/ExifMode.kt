/*
 * The constants run from reading no EXIF to reading it for every image.
 */
package decode

/** When the EXIF orientation is read: never, for the supported types only, or always. */
enum class ExifMode {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
