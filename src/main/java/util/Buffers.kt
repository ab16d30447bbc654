package util

import okio.BufferedSource
import okio.Source
import okio.buffer as okioBuffer

/** okio's buffer(): a buffered view of the source. */
fun Source.buffer(): BufferedSource = okioBuffer()
