package e

/** A zip's end of central directory record: the comment's length, the entry count and where the directory starts. */
class ZipEndRecord(
    val commentByteCount: Int,
    val entryCount: Long,
    val centralDirectoryOffset: Long,
)
