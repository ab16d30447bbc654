/*
 * Checks against the test environment's installed apps that a link counts as handled only when an
 * installed app resolves it: the app's own payment-return scheme is handled and an unknown bank
 * scheme is not.
 */
package app.deeplink

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlerCheckerTest {

    @Test
    fun aLinkIsHandledOnlyWhenAnInstalledAppOpensIt() {
        val checker = DeeplinkHandlerChecker(ApplicationProvider.getApplicationContext())
        // This app opens its own payment return links.
        assertTrue(checker.isDeeplinkHandled("gptchatpay://ru.rustore.sdk.billingclient.back?deeplinkDetails=%7B%7D"))
        assertFalse(checker.isDeeplinkHandled("somebank://pay?invoice=1"))
    }
}
