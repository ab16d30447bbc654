// Stands in for the Tinkoff bank app, which cannot be had here: the activity that takes a Tinkoff Pay link (the payment
// backend stand-in answers a Tinkoff Pay payment with PaymentsBackend.TINKOFF_BANK_LINK). It counts as not installed:
// the manifest gives it no intent filter, so no link reaches it and DeeplinkHandlerChecker finds nothing to open one,
// unless a test's own call installs it (registers its filter and the bank's package with the package manager). When
// installed it takes the link and goes back to the app unpaid: the payment backend is never told the payment was made.
package bank

import android.app.Activity
import android.os.Bundle

class TinkoffBankApp : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lastLink = intent?.dataString
        // Shows no screen and closes at once; the bank's own app has the user confirm the payment.
        finish()
    }

    companion object {
        /** The scheme of the links it takes. */
        const val SCHEME = "tinkoffbank-standin"

        /** The bank's package, as the app looks it up. */
        const val PACKAGE = "com.idamob.tinkoff.android"

        /** The link it was last opened with. */
        @Volatile
        var lastLink: String? = null
    }
}
