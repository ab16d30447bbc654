/*
 * Routes each SQLiteOpenHelper lifecycle call to the Callback: onConfigure first stores the
 * database in ref, and then the callback's configure, create or upgrade runs. The version passed
 * to the framework is callback.version, so raising it makes the framework call onUpgrade.
 */
package sqlitehelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * androidx.sqlite's framework open helper: opens the database at path (null: in memory) and hands creation and
 * migration to the callback. With allowDataLoss, a migration that fails deletes the database so it is made anew.
 */
class DatabaseOpenHelper(
    private val context: Context,
    private val path: String?,
    private val ref: androidx.fragment.app.l_2,
    private val callback: Callback,
    private val allowDataLoss: Boolean
) : SQLiteOpenHelper(context, path, null, callback.version) {

    override fun onConfigure(db: SQLiteDatabase) {
        ref.database = db
        callback.onConfigure(db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        callback.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            callback.onUpgrade(db, oldVersion, newVersion)
        } catch (e: RuntimeException) {
            // An in-memory database has no file to delete, so it only rethrows.
            if (!allowDataLoss || path == null) throw e
            // The file is deleted and the failure still rethrown, so this open fails and the next
            // open finds no file and runs onCreate.
            context.deleteDatabase(path)
            throw e
        }
    }

    /** What the database needs: its version, its creation and its migrations. */
    interface Callback {
        val version: Int

        /**
         * The default does nothing, so implementers override it only when they configure the
         * connection.
         */
        fun onConfigure(db: SQLiteDatabase) {
        }

        fun onCreate(db: SQLiteDatabase)

        fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }
}
