/*
 * Wraps a source so that a failed read ends the data instead of throwing. The caller checks
 * exception afterward to tell a real error from the true end of data.
 */
package decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Keeps the exception a read throws, for a reader (BitmapFactory) that swallows it; the read returns end of data. */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        -1L
    }
}
