/*
 * Runs MainActivity under Robolectric against a local PaymentsBackend and delivers intents to it
 * with newIntent. An unrelated https link must start nothing. A link with the app's payment return
 * scheme and authority, carrying deeplinkDetails JSON for an invoice, must move the sheet's state
 * to FinishingInvoiceState for that invoice and start WelritecNativeActivity. The test then builds
 * that activity from the started intent, follows its screens from the payment screen to the error
 * screen, backs out, and tears down both activities and the backend.
 */
package ru.rustore.sdk.billingclient.provider.deeplink

import app.awaitMain
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.onlinePaymentSheet
import app.payment.PaymentErrorFragment
import app.welritec.ui.WelritecNativeFragment
import com.sdkit.welritec.paylibnative.ui.activity.WelritecNativeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import payment.flow.FinishingInvoiceState
import res.ResIds
import ru.rustore.backend.PaymentsBackend
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.talrotia.gpt.chat.MainActivity
import ru.talrotia.gpt.chat.mobile.R
import ui.payment.PaymentFragment

/** A payment's return link, delivered to the running MainActivity, opens the payment sheet on how the payment ended. */
@RunWith(RobolectricTestRunner::class)
class RuStoreDeeplinkHandlerInternalTest {

    @Test
    fun aPaymentReturnLinkOpensTheSheetOnThePaymentScreenAndOtherIntentsDoNot() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val backend = PaymentsBackend().apply { start() }
        com.bumptech.glide.e_2.b = null
        onlinePaymentSheet(application)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val paymentSheet = (controller.get().billingClient as RuStoreBillingClientImpl).paymentSheet

        // This link has a deeplinkDetails parameter but not the return scheme, so no activity may
        // start. nextStartedActivity is null when none was started.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/?deeplinkDetails=x")))
        assertNull(shadowOf(application).nextStartedActivity)

        // The invoice id in this JSON is the one checked against the sheet's state below.
        val details = """{"sourceState":{"type":"invoice","invoiceId":"subscription_100.7"},"paymentWay":{"type":"sbp"},"paymentResult":true}"""
        val link = Uri.Builder().scheme("gptchatpay").authority("ru.rustore.sdk.billingclient.back")
            .appendQueryParameter("deeplinkDetails", details).build()
        controller.newIntent(Intent(Intent.ACTION_VIEW, link))

        assertEquals("subscription_100.7", (paymentSheet.sheetStateManager.state as FinishingInvoiceState).flowArgs.invoiceId)
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(WelritecNativeActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the started intent, so the sheet activity is built from it by
        // hand. Idling the main looper then lets its first fragment attach.
        val sheet = Robolectric.buildActivity(WelritecNativeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(sheet) is PaymentFragment)
        // While its status is asked for, the payment screen shows what is paid for and its amount.
        val paymentScreen = screen(sheet)!!.requireView()
        // The title is waited for with awaitMain because it fills in after the screen shows. The
        // amount is read once the title is there.
        awaitMain { paymentScreen.findViewById<TextView>(R.id.welritec_invoice_title).text.toString() == "100 requests a day" }
        assertEquals("99 ₽", paymentScreen.findViewById<TextView>(R.id.welritec_invoice_amount).text.toString())
        // The stand-in backend leaves the invoice unpaid: once the status polls run out, the error screen shows.
        awaitMain { screen(sheet) is PaymentErrorFragment }
        // Back on the error screen is expected to close the sheet activity, which the next line
        // waits for.
        sheet.get().onBackPressedDispatcher.onBackPressed()
        awaitMain { sheet.get().isFinishing }

        // The sheet activity is destroyed before MainActivity, the reverse of their start order,
        // and the backend is shut down last.
        sheet.pause().stop().destroy()
        controller.pause().stop().destroy()
        backend.shutdown()
        // Lets Compose's pending frame run, so the next test's frames are not left waiting behind it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }

    /**
     * The fragment in WelritecNativeFragment's child container, or null while either of them is
     * not attached yet.
     */
    private fun screen(sheet: ActivityController<WelritecNativeActivity>): Fragment? =
        sheet.get().supportFragmentManager.findFragmentByTag(WelritecNativeFragment::class.java.name)
            ?.childFragmentManager?.findFragmentById(ResIds.fragmentContainer)
}
