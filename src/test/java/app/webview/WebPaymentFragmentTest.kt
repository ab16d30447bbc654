/*
 * Drives the web payment sheet under Robolectric with hand-made collaborators: a reflective proxy
 * that records every router call by method name, a finish-code receiver that collects codes, and a
 * logger factory whose reporter discards all messages. The show helper builds the fragment with a
 * view-model factory wired to those recorders, puts the sheet state into its arguments, shows it
 * as a dialog and drains the main looper so the views and the view model exist. Each test then
 * acts on the fragment and drains the looper again before asserting, because navigation and
 * started intents reach the main thread later.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.router.Navigator
import app.websheet.SheetState
import log.LoggerFactory
import logging.ErrorReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.finish.FinishCode
import payment.flow.FinishCodeReceiver
import security.CertificateValidator

@RunWith(RobolectricTestRunner::class)
class WebPaymentFragmentTest {
    /**
     * Filled by the router proxy; the back test expects exactly one entry, so any extra router
     * call made while closing fails it.
     */
    private val calls = mutableListOf<String>()

    /** Records the router calls by name. */
    private val router = java.lang.reflect.Proxy.newProxyInstance(
        Navigator::class.java.classLoader, arrayOf(Navigator::class.java),
    ) { _, method, _ -> calls += method.name; null } as Navigator

    /**
     * Codes are kept in arrival order, so a duplicate finish shows up as a second entry.
     */
    private val finishCodes = mutableListOf<FinishCode>()
    private val finishCodeReceiver = object : FinishCodeReceiver {
        override fun onFinishCode(finishCode: FinishCode) { finishCodes += finishCode }
    }

    /**
     * Both levels return Unit without calling the message lambda, so no log text is ever built.
     */
    private val reporter = object : ErrorReporter {
        override fun d(throwable: Throwable?, message: () -> String) = Unit
        override fun e(throwable: Throwable?, message: () -> String) = Unit
    }
    /**
     * Every tag gets the same silent reporter.
     */
    private val loggerFactory = object : LoggerFactory {
        override fun get(tag: String): ErrorReporter = reporter
    }

    @Test
    fun loadsThePageAndOpensABankLinkThroughAnIntent() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = show(activity, SheetState(true, false, null, false))
        val webView = fragment.binding.content.webView

        fragment.viewModel.loadUrl("https://payments.localhost/form/inv-1")
        // The URL goes through the view model before the WebView loads it; draining the looper
        // lets that happen before the shadow reports lastLoadedUrl.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://payments.localhost/form/inv-1", shadowOf(webView).lastLoadedUrl)

        // The page's own links stay in the WebView; a bank app's link opens through an intent.
        val client = shadowOf(webView).webViewClient
        // false means the WebView goes on loading the link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://payments.localhost/form/inv-1/next"))
        // true means the client took the link over, which here starts an activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, "bank100000000111://sbpay/pay?invoice=inv-1"))
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity takes the intent off the shadow's queue, so a second call would not
        // see it again.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("bank100000000111://sbpay/pay?invoice=inv-1"), started.data)
        // The renderer puts the page back once the link is out.
        assertEquals(WebPaymentSimpleState.FIRST, (fragment.viewModel.state.value as WebPaymentViewState).webPaymentState)
    }

    @Test
    fun backWithoutHistoryClosesTheSheetAsClosedByTheUser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = show(activity, SheetState(false, false, null, false))

        // Back on the dialog itself, with no page history, so there is nothing for the WebView to
        // go back to.
        fragment.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one code: closing through two paths would add a second CLOSED_BY_USER.
        assertEquals(listOf(FinishCode.CLOSED_BY_USER), finishCodes)
        assertEquals(listOf("closeScreen"), calls)
        // Either state passes, since after the drain the dismissal may still be under way or
        // already done.
        assertTrue(fragment.isRemoving || !fragment.isAdded)
    }

    private fun show(activity: FragmentActivity, params: SheetState): WebPaymentFragment {
        // The factory ignores modelClass and always builds a WebViewViewModel, so it only serves
        // requests for that class.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WebViewViewModel(null, finishCodeReceiver, null, router, null, null, null, null, null) as T
        }
        // The certificate validator gets an empty list and the silent reporter.
        val fragment = WebPaymentFragment(factory, CertificateValidator(reporter, emptyList()), loggerFactory)
        fragment.arguments = Bundle().apply { putParcelable("web_payment_screen_start_params", params) }
        // The class name is the tag; the purchase tests look the fragment up by this same tag.
        fragment.show(activity.supportFragmentManager, WebPaymentFragment::class.java.name)
        // Draining lets the dialog attach and create its view model before the caller reads
        // binding or viewModel.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
