package app

import app.database.DatabaseBuilder
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase

/**
 * The app keeps one database and one DataStore per file for its process. Robolectric runs every
 * test in one process, each with a new application and new files, so each test starts them afresh.
 * Use it as the outermost rule: `@get:Rule(order = 0) val reset = AppReset()`.
 */
class AppReset : TestWatcher() {
    override fun starting(description: Description) {
        val database = DatabaseBuilder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (database.get(null) as ChatGPTDatabase?)?.close()
        database.set(null, null)
        for ((owner, field) in listOf("app.chat.SettingsStoreKt" to "settingsStore\$delegate", "app.chat.DraftRepositoryKt" to "draftStore\$delegate")) {
            val delegate = Class.forName(owner).getDeclaredField(field).apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
    }
}
