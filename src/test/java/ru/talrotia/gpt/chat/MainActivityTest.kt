/*
 * Starts the app through AppRule and checks on the Compose tree that the top bar shows, and that
 * tapping the menu icon opens the drawer showing the app name and the exit item.
 */
package ru.talrotia.gpt.chat

import app.AppRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talrotia.gpt.chat.mobile.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun startShowsTheTopBarAndTheMenuOpensTheDrawer() {
        // The billing client is already set by the time the scenario can reach the activity.
        rule.scenario.onActivity { assertNotNull(it.billingClient) }
        rule.onNodeWithContentDescription("ThemeMode").assertIsDisplayed()
        rule.onNodeWithContentDescription("menu").performClick()
        // Lets the drawer finish opening before its texts are looked for.
        rule.waitForIdle()
        rule.onNodeWithText(rule.activity.getString(R.string.app_name)).assertIsDisplayed()
        rule.onNodeWithText(rule.activity.getString(R.string.drawer_exit)).assertIsDisplayed()
    }
}
