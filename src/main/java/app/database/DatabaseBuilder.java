/*
 * Lazily creates one Room database for the whole process and hands the same instance to every
 * caller.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;

import db.DatabaseLock;
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase;

/**
 * Opens the app's single ChatGPTDatabase (file "chatgpt_database").
 */
public final class DatabaseBuilder {

    private static volatile ChatGPTDatabase instance;

    private static final DatabaseLock lock = new DatabaseLock();

    /**
     * Builds the database on the first call and returns the same instance on every later one.
     */
    public static ChatGPTDatabase getDatabase(Context context) {
        ChatGPTDatabase database = instance;
        // Double-checked locking: the volatile read skips the lock once the database is built, and
        // the second check inside the lock stops two threads that both saw null from each building
        // one.
        if (database == null) {
            synchronized (lock) {
                database = instance;
                if (database == null) {
                    // The application context is used so the long-lived database keeps no activity
                    // alive.
                    database = Room.databaseBuilder(context.getApplicationContext(), ChatGPTDatabase.class,
                        "chatgpt_database").build();
                    instance = database;
                }
            }
        }
        return database;
    }
}
