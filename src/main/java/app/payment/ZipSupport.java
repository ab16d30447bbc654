/*
 * Wraps okio's internal zip reading so Java code can read central directory records and index them
 * into a map by path, with the parent directories filled in.
 */
package app.payment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import af.ResourceRoots;
import af.ZipArchiveEntry;
import okio.BufferedSource;
import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/** Zip reading helpers (okio's ZipFiles, internal to okio, reachable from Java). */
public final class ZipSupport {

    private ZipSupport() {
    }

    /**
     * Unsigned hex with a prefix: 255 gives "0xff", and -1 gives "0xffffffff".
     */
    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory record. */
    public static ZipArchiveEntry readEntry(BufferedSource source) throws IOException {
        return new ZipArchiveEntry(ZipFilesKt.readEntry(source));
    }

    /** Indexes the entries by path and adds the directories that hold them, with their children. */
    public static Map<Path, ZipArchiveEntry> buildIndex(List<ZipArchiveEntry> entries) {
        Map<Path, ZipArchiveEntry> result = new HashMap<>();
        Path root = ResourceRoots.ROOT;
        result.put(root, directory(root));
        List<ZipArchiveEntry> sorted = new ArrayList<>(entries);
        // A parent path sorts before the paths under it, so a parent's own record, if the archive
        // has one, is in the map before its children look for it.
        sorted.sort(Comparator.comparing(e -> e.path));
        for (ZipArchiveEntry entry : sorted) {
            // A repeated path replaces the earlier entry and skips parent linking, because the
            // first entry with that path already did it.
            if (result.put(entry.path, entry) != null) {
                continue;
            }
            ZipArchiveEntry child = entry;
            // Walks upward and makes directory entries for missing parents. For a/b/c.txt with
            // neither a nor a/b present yet, it makes a/b and then a, adding each child path to
            // its parent. It stops at the first parent already in the map or at a path that has no
            // parent.
            while (true) {
                Path parentPath = child.path.parent();
                if (parentPath == null) {
                    break;
                }
                ZipArchiveEntry parent = result.get(parentPath);
                if (parent != null) {
                    parent.entry.getChildren().add(child.path);
                    break;
                }
                parent = directory(parentPath);
                result.put(parentPath, parent);
                parent.entry.getChildren().add(child.path);
                child = parent;
            }
        }
        return result;
    }

    private static ZipArchiveEntry directory(Path path) {
        return new ZipArchiveEntry(new ZipEntry(path, true, "", -1L, -1L, -1L, -1, null, -1L));
    }
}
