/*
 * Runs the conversation query handed over by ConversationDao and maps each row to a
 * ConversationModel, returned in cursor order in an ArrayList. The query object is kept across
 * calls so Room can rerun call on every change, and it is released only in finalize.
 */
package app.chat.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.talrotia.gpt.chat.models.ConversationModel;

import dbutil.CursorUtil;
import intrinsics.KotlinIntrinsics;
import androidx.room.RoomSQLiteQuery;

public final class ConversationsCallable implements Callable {
    public final ConversationDao owner;
    public final RoomSQLiteQuery statement;

    public ConversationsCallable(ConversationDao owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = KotlinIntrinsics.query(owner.database, statement);
        try {
            // Columns are found by name once per call, so the mapping does not rely on the column
            // order of SELECT *.
            int i = CursorUtil.columnIndex(cursor, "id");
            int i1 = CursorUtil.columnIndex(cursor, "title");
            int i2 = CursorUtil.columnIndex(cursor, "createdAt");
            int i3 = CursorUtil.columnIndex(cursor, "draft");
            // An empty table gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Title and draft are NOT NULL columns, so the null branches never run.
                list.add(new ConversationModel(cursor.getLong(i), cursor.isNull(i1) ? null : cursor.getString(i1), cursor.getLong(i2), cursor.isNull(i3) ? null : cursor.getString(i3)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
