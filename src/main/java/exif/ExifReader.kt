/*
 * Reads an image's orientation tag from a stream.
 */
package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** The EXIF orientation code of an image (ExifInterface; 0 when unknown). */
class ExifReader(stream: InputStream) {
    /**
     * The stream is parsed here, so construction can throw IOException.
     */
    private val exif = ExifInterface(stream)

    fun orientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
}
