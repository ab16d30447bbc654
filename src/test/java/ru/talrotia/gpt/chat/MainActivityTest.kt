package ru.talrotia.gpt.chat

import app.AppReset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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
    @get:Rule(order = 0)
    val reset = AppReset()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheTopBarAndTheMenuOpensTheDrawer() {
        rule.activityRule.scenario.onActivity { assertNotNull(it.billingClient) }
        rule.onNodeWithContentDescription("ThemeMode").assertIsDisplayed()
        rule.onNodeWithContentDescription("menu").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(rule.activity.getString(R.string.app_name)).assertIsDisplayed()
        rule.onNodeWithText(rule.activity.getString(R.string.drawer_exit)).assertIsDisplayed()
    }
}
