/*
 * Every other call passes straight through to the wrapped stream; only available() is overridden.
 */
package decode

import java.io.FilterInputStream
import java.io.InputStream

/** A stream for the EXIF reader: it reports a large available() so the reader does not stop early. */
class ExifInputStream(stream: InputStream) : FilterInputStream(stream) {
    override fun available(): Int = Int.MAX_VALUE
}
