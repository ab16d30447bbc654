/*
 * Room database that exposes DAOs for conversations, messages and products.
 */
package ru.talrotia.gpt.chat.data.local

import app.chat.db.ConversationDao
import db.DatabaseLock
import app.chat.db.MessageDao
import app.chat.db.ProductDao
import androidx.room.RoomDatabase

abstract class ChatGPTDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao
    abstract fun productDao(): ProductDao

    companion object {
        /**
         * Volatile makes a write to instance visible to other threads at once.
         */
        @Volatile
        private var instance: ChatGPTDatabase? = null
        private val lock = DatabaseLock()
    }
}
