/*
 * Exposes Room's getColumnIndexOrThrow under a shorter static name. The class cannot be
 * instantiated because its only constructor is private.
 */
package dbutil;

import android.database.Cursor;

/**
 * Room's column lookup (androidx.room.util.CursorUtil) under the name the DAO code calls.
 */
public final class CursorUtil {

    private CursorUtil() {
    }

    /**
     * The index of the named column; throws IllegalArgumentException when the cursor has no such column.
     */
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
