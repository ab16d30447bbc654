/*
 * Builds okio's zip file system from an index the caller made and forwards every file system call
 * to it; entries converts the index first.
 */
package ze;

import java.util.LinkedHashMap;
import java.util.Map;

import af.ZipArchiveEntry;
import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;

/**
 * A read-only file system over the entries of a zip file, indexed by path (okio's ZipFileSystem, whose
 * constructor okio keeps to itself; Java reaches it).
 */
public final class ZipArchiveFileSystem extends ForwardingFileSystem {

    public ZipArchiveFileSystem(Path zipPath, FileSystem fileSystem, Map<Path, ZipArchiveEntry> index) {
        super(new ZipFileSystem(zipPath, fileSystem, entries(index), null));
    }

    private static Map<Path, ZipEntry> entries(Map<Path, ZipArchiveEntry> index) {
        // LinkedHashMap keeps the index's iteration order; keys stay as they are and each value is
        // swapped for the okio entry it holds.
        Map<Path, ZipEntry> entries = new LinkedHashMap<>();
        for (Map.Entry<Path, ZipArchiveEntry> e : index.entrySet()) {
            // A null value in the index throws NullPointerException here.
            entries.put(e.getKey(), e.getValue().entry);
        }
        return entries;
    }
}
