/*
 * The accessors return the stored source and metadata without reading any bytes.
 */
package decode

import okio.BufferedSource

/** An image's bytes and where they came from (ResourceMetadata for a resource, otherwise null). */
class ImageSource(private val source: BufferedSource, private val metadata: Any?) {
    fun source(): BufferedSource = source

    fun metadata(): Any? = metadata
}
