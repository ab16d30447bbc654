/*
 * Gives Room the schema of three tables through an open delegate that creates, drops and validates
 * them, and hands out DAOs built on first use. Room checks version 1 and the identity hash on
 * open, then validation rebuilds the expected tables from COLUMNS, so the CREATE statements,
 * COLUMNS, the invalidation tracker's list and clearAllTables must all name the same tables and
 * columns.
 */
package ru.talrotia.gpt.chat.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.chat.db.ConversationDao
import app.chat.db.MessageDao
import app.chat.db.MessageDaoImpl
import app.chat.db.ProductDao

/**
 * Room's implementation of ChatGPTDatabase, written by hand in the shape room-compiler gives it (no annotation processor
 * runs in this build). Room.databaseBuilder finds it by its name. The tables are the ones the DAO SQL uses; every id is
 * an autoincrement key, and the other columns are NOT NULL because the models' fields are.
 */
class ChatGPTDatabase_Impl : ChatGPTDatabase() {

    /**
     * Kotlin's default lazy is synchronized, so each DAO is built once even if two threads ask for
     * it first at the same time.
     */
    private val _conversationDao: Lazy<ConversationDao> = lazy { ConversationDao(this) }

    private val _messageDao: Lazy<MessageDao> = lazy { MessageDaoImpl(this) }

    private val _productDao: Lazy<ProductDao> = lazy { ProductDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // The hash is passed as both identity and legacy hash, so either check compares the same
        // string.
        val openDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                // Column names, types and NOT NULL flags must match COLUMNS exactly, or
                // onValidateSchema rejects the file.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `draft` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `productType` TEXT NOT NULL, `status` TEXT NOT NULL, `visualPrice` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `purchaseState` TEXT NOT NULL)")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Conversations`")
                connection.execSQL("DROP TABLE IF EXISTS `Messages`")
                connection.execSQL("DROP TABLE IF EXISTS `Products`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Lets the invalidation tracker watch this connection, so observers of these
                // tables hear of writes.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's standard step before migrating, removing triggers it made for FTS tables;
                // these tables are not FTS.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Compares each table as found in the file with the columns created above.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Stops at the first table that differs, so the message reports only that one.
                for ((table, columns) in COLUMNS) {
                    // Example: Messages' conversationId becomes Column("conversationId",
                    // "INTEGER", notNull true, primary-key position 0, no default); only id gets
                    // position 1, and no foreign keys or indices are expected.
                    val expected = TableInfo(
                        table,
                        columns.associate { (name, type) ->
                            name to TableInfo.Column(name, type, true, if (name == "id") 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
                        },
                        emptySet(),
                        emptySet(),
                    )
                    val found = TableInfo.read(connection, table)
                    // Any difference, such as a column typed TEXT instead of INTEGER or a missing
                    // column, fails with both descriptions in the message.
                    if (expected != found) {
                        return RoomOpenDelegate.ValidationResult(false, "$table.\n Expected:\n$expected\n Found:\n$found")
                    }
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return openDelegate
    }

    /**
     * The two empty maps mean no shadow tables and no views; only these three names are watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "Conversations", "Messages", "Products")

    override fun clearAllTables() {
        // The false says the schema has no foreign keys, matching the tables created above.
        performClear(false, "Conversations", "Messages", "Products")
    }

    /**
     * The same instance on every call, created on first use.
     */
    override fun conversationDao(): ConversationDao = _conversationDao.value

    override fun messageDao(): MessageDao = _messageDao.value

    override fun productDao(): ProductDao = _productDao.value

    private companion object {
        // Room stores this in the file and compares it on every open. Not a room-compiler hash: the schema is
        // hand-written, and the value only has to change with it.
        const val IDENTITY_HASH = "talrotia-chat-schema-1"

        // The columns of each table as createAllTables makes them: name to type.
        val COLUMNS = mapOf(
            "Conversations" to listOf("id" to "INTEGER", "title" to "TEXT", "createdAt" to "INTEGER", "draft" to "TEXT"),
            "Messages" to listOf(
                "id" to "INTEGER", "conversationId" to "INTEGER", "question" to "TEXT", "answer" to "TEXT",
                "createdAt" to "INTEGER",
            ),
            "Products" to listOf(
                "id" to "INTEGER", "productId" to "TEXT", "productType" to "TEXT", "status" to "TEXT",
                "visualPrice" to "TEXT", "title" to "TEXT", "description" to "TEXT", "image" to "TEXT",
                "purchaseState" to "TEXT",
            ),
        )
    }
}
