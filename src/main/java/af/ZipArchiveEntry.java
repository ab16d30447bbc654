/*
 * Pairs an okio ZipEntry with its canonical path and its local header offset. Both are read once
 * in the constructor, so callers read plain final fields.
 */
package af;

import okio.Path;
import okio.internal.ZipEntry;

/**
 * One entry of a zip's central directory: okio's ZipEntry (internal to okio, reachable from Java)
 * with its path and the offset of its local header.
 */
public final class ZipArchiveEntry {
    public final ZipEntry entry;
    public final Path path;
    public final long offset;

    public ZipArchiveEntry(ZipEntry entry) {
        this.entry = entry;
        this.path = entry.getCanonicalPath();
        this.offset = entry.getOffset();
    }
}
