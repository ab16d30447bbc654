/*
 * A JUnit rule that wraps the empty compose test rule and passes every ComposeTestRule member on
 * to it, while its own apply wraps the test body. Before each test it clears the app's
 * process-wide database and DataStore holders by reflection, installs the lifecycle-aware
 * recomposer factory, launches MainActivity and waits for compose to go idle. Afterwards it closes
 * the scenario, drains the main looper and restores the old factory, even if the launch or the
 * test threw.
 */
package app

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.database.DatabaseBuilder
import java.util.concurrent.TimeUnit
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.shadows.ShadowLooper
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase

/**
 * Starts MainActivity as the app runs: with the window's own recomposer on the main thread (the
 * compose test rule's own recomposer would resume the app's coroutines on whatever thread they
 * come back from), with the app's singletons started afresh, and lets the compose test APIs find and drive its nodes.
 */
@OptIn(InternalComposeUiApi::class)
class AppRule private constructor(private val compose: ComposeTestRule) : ComposeTestRule by compose {
    constructor() : this(createEmptyComposeRule())

    /**
     * Each test's launch sets this anew, so reading it or activity before the body runs throws.
     */
    lateinit var scenario: ActivityScenario<MainActivity>

    val activity: MainActivity
        get() {
            // onActivity runs the block before it returns, so current is set by the time it is
            // read.
            lateinit var current: MainActivity
            scenario.onActivity { current = it }
            return current
        }

    override fun apply(base: Statement, description: Description): Statement {
        val launched = object : Statement() {
            override fun evaluate() {
                resetAppSingletons()
                // The old factory is kept so the outer finally can restore it for whatever runs
                // after this test.
                val previous = WindowRecomposerPolicy.getAndSetFactory(WindowRecomposerFactory.LifecycleAware)
                try {
                    scenario = ActivityScenario.launch(MainActivity::class.java)
                    try {
                        compose.waitForIdle()
                        base.evaluate()
                    } finally {
                        scenario.close()
                        // Compose's main dispatcher outlives the test: its pending frame must run now.
                        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                    }
                } finally {
                    WindowRecomposerPolicy.setFactory(previous)
                }
            }
        }
        // Compose's own apply wraps launched, so its setup and teardown surround the whole launch
        // and close.
        return compose.apply(launched, description)
    }

    /**
     * The app keeps one database and one DataStore per file for its process. Robolectric runs every
     * test in one process, each with a new application and new files, so each test starts them afresh.
     */
    private fun resetAppSingletons() {
        val database = DatabaseBuilder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (database.get(null) as ChatGPTDatabase?)?.close()
        // Closing the database and then clearing the field drops the cached instance, so the
        // builder cannot return the previous test's database.
        database.set(null, null)
        for ((owner, field) in listOf("app.chat.SettingsStoreKt" to "settingsStore\$delegate", "app.chat.DraftRepositoryKt" to "draftStore\$delegate")) {
            val delegate = Class.forName(owner).getDeclaredField(field).apply { isAccessible = true }.get(null)
            // Setting each delegate's INSTANCE field to null drops the store it cached for the
            // previous test's context.
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
    }
}
