/*
 * Shared helpers for the payment tests. They bring the Robolectric device online, register the
 * bank app so its links resolve, and build the billing client's payment sheet. They also keep the
 * main looper running while work on other threads completes: the test thread is the main thread,
 * so nothing posted to it runs unless these loops idle it. waitFor and awaitMain give up after ten
 * seconds of real time. RecordingNavigator takes the place of the sheet's router, so a test can
 * check which screens were asked for.
 */
package app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import app.payment.PaymentParameters
import app.router.Navigator
import app.ui.animation.ActionState
import app.websheet.SheetState
import app.database.DatabaseBuilder
import bank.TinkoffBankApp
import billing.BillingOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.rustore.sdk.billingclient.impl.PaymentSheetComponent
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl

/**
 * The payment sheet's component as the billing client builds it, on a device that is online (its active network is
 * wifi with internet access; Robolectric's default network reads as offline).
 */
internal fun onlinePaymentSheet(context: Context): PaymentSheetComponent {
    goOnline(context)
    // Each call builds a new client, so every test gets its own payment sheet component.
    return RuStoreBillingClientImpl(context, DatabaseBuilder(), null, BillingOptions(4), true).paymentSheet
}

/** Makes the device's active network wifi with internet access (Robolectric's default network reads as offline). */
internal fun goOnline(context: Context) {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Only the capabilities reported for the network that is already active change; no other
    // network is added.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
}

/** Installs the bank app's stand-in, as the user would: its package and the links it takes. */
internal fun installTinkoffBankApp(context: Context) {
    val packageManager = shadowOf(context.packageManager)
    // Installing the package alone does not make its links resolve; the activity and its filter
    // below let a VIEW intent with the bank's scheme find a handler.
    packageManager.installPackage(PackageInfo().apply { packageName = TinkoffBankApp.PACKAGE })
    val bankApp = ComponentName(context, TinkoffBankApp::class.java)
    packageManager.addActivityIfNotPresent(bankApp)
    packageManager.addIntentFilterForActivity(
        bankApp,
        IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // Implicit activity intents carry CATEGORY_DEFAULT, so a filter without it would match
            // none of them.
            addDataScheme(TinkoffBankApp.SCHEME)
        },
    )
}

/** Runs the main looper until the condition holds (work off the main thread, the store app's answers on it). */
internal fun waitFor(condition: () -> Boolean) {
    // The deadline is in wall-clock time: ten real seconds, however many looper passes that takes.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // idle runs only what is due now on the looper's clock, so delayed messages keep waiting;
        // awaitMain is the helper that moves the clock.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * Runs the main looper until [done] holds (the backend and the store app answer on other threads); its clock moves on
 * too, for the waits between status polls.
 */
internal fun awaitMain(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // Each pass moves the looper clock 50 ms, so a message posted with a one-second delay runs
        // after about 20 passes, roughly 100 ms of real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/** Runs the call off the main thread, as the app and its sheet do, while the main looper delivers the store app's answers. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> offMain(call: suspend () -> T): T {
    // The call runs on IO so that it never needs the main thread, which this loop keeps serving.
    val result = CoroutineScope(Dispatchers.IO).async { call() }
    // isCompleted is also true when the call threw, so the loop ends on failure as well.
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // getCompleted rethrows the call's exception, which is how assertThrows in the tests receives
    // ApiException and NetworkException.
    return result.getCompleted()
}

/** The sheet's router for a screen or handler tested on its own: it shows nothing and records the calls made on it. */
internal class RecordingNavigator : Navigator {
    /**
     * Names are recorded in call order, so a test can check both which navigation happened and in
     * what sequence; showWebPayment also records its parameter's string form.
     */
    val calls = mutableListOf<String>()
    /**
     * Only the parameters passed to showErrorScreen are kept.
     */
    val shown = mutableListOf<PaymentParameters>()
    override fun showErrorScreen(params: PaymentParameters) { calls += "showErrorScreen"; shown += params }
    override fun showMainScreen() { calls += "showMainScreen" }
    override fun closeScreen() { calls += "closeScreen" }
    override fun pushFirstScreen() { calls += "pushFirstScreen" }
    override fun pushInvoiceDetailsScreen(actionButtonStyle: ActionState?) { calls += "pushInvoiceDetailsScreen" }
    override fun pushCardsScreen() { calls += "pushCardsScreen" }
    override fun back() { calls += "back" }
    override fun showWebPayment(params: SheetState?) { calls += "showWebPayment $params" }
    override fun pushMobileInputScreen() { calls += "pushMobileInputScreen" }
    override fun pushMobileConfirmationScreen(params: confirmation.MobileConfirmationStartParams) { calls += "pushMobileConfirmationScreen" }
}
