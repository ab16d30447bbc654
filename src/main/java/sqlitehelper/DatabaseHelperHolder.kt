package sqlitehelper

import android.content.Context

/**
 * androidx.sqlite's FrameworkSQLiteOpenHelper settings: the database file name (null: in memory), whether it lives
 * in noBackupFilesDir, the open callback, whether a failed migration may drop the data, and write-ahead logging.
 */
class DatabaseHelperHolder(
    val context: Context,
    val fileName: String?,
    val useNoBackupDir: Boolean,
    val callback: DatabaseOpenHelper.Callback,
    val lenientRecovery: Boolean,
    val writeAheadLogging: Boolean
)
